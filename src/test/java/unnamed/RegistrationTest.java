/*
 * Tests registration through the screens with helpers inherited from Phone. lookUp submits a meter
 * number, checks the meter's details and opens the customer form, and fill types a complete
 * customer. One test creates an account and signs in with it; the other checks the alerts for an
 * empty meter number and surname.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegistrationTest extends Phone {

    /** Register: looks up the meter and goes on to the customer form. */
    static RegistrationCanvas lookUp(String meterNumber) {
        press(on(HomeScreen.class), "Register");
        RegisterMeterCanvas register = on(RegisterMeterCanvas.class);
        type(((RegisterMeterScreen) form(register)).meterNumberField, meterNumber);
        press(register, "Submit");
        MeterDetailsCanvas found = on(MeterDetailsCanvas.class);
        // The failure message lists every text on the details screen, so a mismatch shows what was
        // found.
        assertTrue(texts(found).toString(), texts(found).contains("7 Beach Rd, Muizenberg") && texts(found).contains("L. Peters"));
        softKey(found, RIGHT);
        return on(RegistrationCanvas.class);
    }

    /**
     * Each field gets a fixed value except the surname, so a caller can pass an empty one to
     * provoke the surname alert.
     */
    static void fill(RegisterDetailsForm form, String surname) {
        type(form.firstNameField, "Lerato");
        type(form.surnameField, surname);
        type(form.dobField, "1990-05-17");
        type(form.idField, "9005170800087");
        type(form.cellField, "0761234567");
        type(form.emailField, "lerato@example.com");
        type(form.usernameField, "lerato");
        type(form.passwordField, "secret99");
        type(form.confirmPasswordField, "secret99");
        type(form.securityAnswerField, "Blue");
        type(form.suburbField, "Muizenberg");
        type(form.cityField, "Cape Town");
        pick(form.acceptChoice, "Yes");
    }

    @Test
    public void aKnownMeterLeadsToTheFormThatCreatesTheAccount() {
        RegistrationCanvas details = lookUp("14141414141");
        press(details, "Read");
        assertTrue(alert("Terms & Conditions").startsWith("POWERTIME TERMS AND CONDITIONS"));
        fill(form(details), "Peters");
        press(details, "Submit");
        // After a successful submit the home screen is shown with a Successful alert, and signing
        // in with the typed username and password shows the account exists.
        on(HomeScreen.class);
        alert("Successful");
        signIn("lerato", "secret99");
        logout();
    }

    @Test
    public void anEmptyMeterNumberAndAMissingSurnameAreRefused() {
        press(on(HomeScreen.class), "Register");
        RegisterMeterCanvas register = on(RegisterMeterCanvas.class);
        press(register, "Submit");
        // The expected text keeps its trailing space and newline.
        assertEquals("Meter Number is required. \n", alert("Validation error"));
        softKey(register, LEFT);

        RegistrationCanvas details = lookUp("14141414141");
        fill(form(details), "");
        press(details, "Submit");
        assertEquals("Surname is required. \n", alert("Validation error"));
        // The two left soft keys back out of the form and then the meter screen, ending on the
        // home screen.
        softKey(details, LEFT);
        softKey(on(RegisterMeterCanvas.class), LEFT);
        on(HomeScreen.class);
    }
}
