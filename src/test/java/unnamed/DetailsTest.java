/*
 * Checks the My Details form. An edited cell number and password persist across a logout and a
 * fresh sign-in, and an unreachable server leaves the form empty after a connection alert. A home
 * number with letters fails validation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class DetailsTest extends Phone {

    static CustomerDetailsCanvas myDetails() {
        menu("My Details");
        return on(CustomerDetailsCanvas.class);
    }

    @Test
    public void aChangedCellNumberAndPasswordAreSaved() {
        // Signs in as sipho, whose password this test changes; the other tests here use thandi.
        signIn("sipho", "sunshine1");
        CustomerDetailsCanvas details = myDetails();
        CustomerDetailsForm form = form(details);
        assertEquals("Sipho", form.firstNameField.getText());
        assertEquals("0837654321", form.cellNumberField.getText());
        type(form.cellNumberField, "0839990000");
        type(form.oldPasswordField, "sunshine1");
        type(form.newPasswordField, "rainfall5");
        type(form.confirmPasswordField, "rainfall5");
        press(details, "Submit");
        on(MainMenuScreen.class);

        // Reopening the form reloads it, so the new number shows that it was saved.
        form = form(myDetails());
        assertEquals("0839990000", form.cellNumberField.getText());
        softKey(on(CustomerDetailsCanvas.class), LEFT);
        logout();
        // Signing in with the new password proves the change took effect.
        signIn("sipho", "rainfall5");
    }

    @Test
    public void detailsThatCannotLoadAreAConnectionError() throws IOException {
        signIn("thandi", "power123");
        offline(() -> {
            menu("My Details");
            alert("Connection error");
            // When the load fails, the fields stay empty.
            assertEquals("", ((CustomerDetailsForm) form(on(CustomerDetailsCanvas.class))).firstNameField.getText());
        });
    }

    @Test
    public void aHomeNumberWithLettersIsRefused() {
        signIn("thandi", "power123");
        CustomerDetailsCanvas details = myDetails();
        type(((CustomerDetailsForm) form(details)).homeNumberField, "021 55x");
        press(details, "Submit");
        // Only the start of the message is checked, since further messages may follow it.
        assertTrue(alert("Validation error").startsWith("Home number not valid (only digits allowed). \n"));
    }
}
