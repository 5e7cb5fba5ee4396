/*
 * Checks sign-in through the welcome screen to the main menu and back out. It also checks the
 * refusals of an empty username and a wrong password, and that the About screen returns to login.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginTest extends Phone {

    @Test
    public void signsInThroughTheWelcomeScreenToTheMainMenuAndLogsOut() {
        signIn("thandi", "power123");
        logout();
    }

    @Test
    public void anEmptyUsernameAndAWrongPasswordAreRefused() {
        HomeScreen home = on(HomeScreen.class);
        LoginScreen login = form(home);
        type(login.usernameField, "");
        type(login.passwordField, "power123");
        press(home, "Sign in");
        // An empty username is a validation error, while the wrong password below comes back as a
        // Login Error carrying the server's text.
        assertEquals("Username is required. \n", alert("Validation error"));

        type(login.usernameField, "thandi");
        type(login.passwordField, "power124");
        press(home, "Sign in");
        assertEquals("The username or password is incorrect.", alert("Login Error"));
    }

    @Test
    public void aboutOpensAndReturnsToTheLoginScreen() {
        press(on(HomeScreen.class), "About");
        softKey(on(AboutCanvas.class), LEFT);
        on(HomeScreen.class);
    }
}
