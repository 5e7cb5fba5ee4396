/*
 * Walks through password recovery: the username, the security question, a mailed temporary
 * password, and a forced new password before the main menu. A second test checks that an empty
 * form is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ForgotPasswordTest extends Phone {

    @Test
    public void theRightAnswerMailsATemporaryPasswordThatMustBeChanged() {
        HomeScreen home = on(HomeScreen.class);
        press(home, "Forgot Password");
        ForgotPasswordCanvas forgot = on(ForgotPasswordCanvas.class);
        type(((PasswordResetForm) form(forgot)).usernameField, "sipho");
        press(forgot, "Send");

        SecurityQuestionCanvas question = on(SecurityQuestionCanvas.class);
        assertTrue(texts(question).contains("What was the name of your first pet?"));
        SecretAnswerWidget answer = form(question);
        type(answer.answerField, "Fido");
        press(question, "Send");
        // A wrong answer keeps the question screen open with a validation error.
        assertEquals("Incorrect answer. \n", alert("Validation error"));
        type(answer.answerField, "Rex");
        press(question, "Send");
        on(HomeScreen.class);
        alert("Successful");

        // The temporary password is taken from the mail through the regex group, and the mail must
        // go to sipho's address.
        Matcher mailed = Pattern.compile("temporary password is (\\w+)").matcher(lastMail());
        assertTrue(lastMail(), mailed.find() && lastMail().startsWith("sipho@example.com"));
        home = on(HomeScreen.class);
        LoginScreen login = form(home);
        type(login.usernameField, "sipho");
        type(login.passwordField, mailed.group(1));
        press(home, "Sign in");
        // With a temporary password, the welcome screen leads to the password settings instead of
        // the main menu.
        press(on(WelcomeCanvas.class), "Proceed");
        PasswordSettingsScreen settings = on(PasswordSettingsScreen.class);
        SetPasswordScreen newPassword = form(settings);
        type(newPassword.newPasswordField, "moonlight7");
        type(newPassword.confirmPasswordField, "moonlight7");
        press(settings, "Save");
        // Logging out and signing in with the new password shows that it replaced the temporary
        // one.
        logout();
        signIn("sipho", "moonlight7");
        logout();
    }

    @Test
    public void anEmptyUsernameAndEmailAreRefused() {
        press(on(HomeScreen.class), "Forgot Password");
        press(on(ForgotPasswordCanvas.class), "Send");
        // Sending with nothing typed gives one message that covers both fields.
        assertEquals("Username and/or Email is required. \n", alert("Validation error"));
        softKey(on(ForgotPasswordCanvas.class), LEFT);
        on(HomeScreen.class);
    }
}
