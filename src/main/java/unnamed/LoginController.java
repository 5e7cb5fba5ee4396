/*
 * Holds the login screen's button actions and the login itself. performLogin checks that both
 * fields are filled and sends them to verifyPassword. On success it copies the customer id, the
 * credentials, the purchase limits and the temporary-password flag into Resources, then shows
 * WelcomeCanvas. A refusal shows the server's error_message. Any exception, including a response
 * key that is missing, becomes a generic connection alert.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class LoginController {

    public static ActionHandler backAction = new LoginListener();

    // Forgot Password
    public static ActionHandler cancelAction = new ActionHandler() {
        public final void perform(Widget widget) {
            DisplayManager.show(new ForgotPasswordCanvas());
        }
    };

    // Register
    public static ActionHandler helpAction = new ActionHandler() {
        public final void perform(Widget widget) {
            DisplayManager.show(new RegisterMeterCanvas());
        }
    };

    // About
    public static ActionHandler selectAction = new ActionHandler() {
        public final void perform(Widget widget) {
            DisplayManager.show(new AboutCanvas());
        }
    };

    static void performLogin(Widget widget) {
        LoginScreen login = (LoginScreen) widget;
        String errors = "";

        // Both checks run before returning, so a blank username and a blank password give one
        // alert with two lines.
        if (login.usernameField.getText().equals("")) {
            errors += "Username is required. \n";
        }
        if (login.passwordField.getText().equals("")) {
            errors += "Password is required. \n";
        }
        if (!errors.equals("")) {
            DisplayManager.alert(widget, "Validation error", errors, AlertType.INFO);
            return;
        }

        Hashtable params = new Hashtable();
        params.put("p0", login.usernameField.getText());
        params.put("p1", login.passwordField.getText());

        try {
            Vector responseVector = Bridge.callFunction("verifyPassword", params);
            Hashtable response = (Hashtable) responseVector.elementAt(0);

            // A successful value of "0" means the login was refused.
            if (((String) response.get("successful")).compareTo("0") == 0) {
                DisplayManager.alert(widget, "Login Error", response.get("error_message").toString(), AlertType.INFO);
            } else {
                // The customer id becomes the session id, which the other server calls send as a
                // parameter.
                Resources.sessionId = response.get("customer_id").toString();
                Resources.userName = login.usernameField.getText();
                Resources.password = login.passwordField.getText();
                Resources.purchaseLimit = response.get("purchase_limit").toString();
                Resources.purchaseMin = response.get("purchase_min").toString();
                Resources.purchaseMax = response.get("purchase_max").toString();
                // Only a temp_password of exactly "1" sets the flag; any other value clears it.
                Resources.mustChangePassword = response.get("temp_password").toString().equals("1");
                DisplayManager.show(new WelcomeCanvas());
            }
        } catch (Exception e) {
            DisplayManager.alert(widget, "Connection error", "A connection to the server is required to proceed, please try again later", AlertType.ERROR);
        }
    }
}
