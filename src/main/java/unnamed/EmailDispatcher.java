/*
 * Checks that the support form's three fields are filled, sends them to the server function
 * emailSupport, and reports the result in an alert on the same widget.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class EmailDispatcher {

    static void sendEmail(Widget widget) {
        // The widget must be an EmailSupportScreen; any other widget throws ClassCastException.
        EmailSupportScreen form = (EmailSupportScreen) widget;
        // Errors are collected so that every empty field is listed in one alert; an empty name and
        // message give two lines.
        String errors = "";
        if (form.nameField.getText().equals("")) {
            errors += "Your Name is required. \n";
        }
        if (form.emailField.getText().equals("")) {
            errors += "Your Email is required. \n";
        }
        if (form.messageField.getText().equals("")) {
            errors += "Your Message is required. \n";
        }
        if (!errors.equals("")) {
            DisplayManager.alert(widget, "Validation error", errors, AlertType.INFO);
            return;
        }

        Hashtable params = new Hashtable();
        params.put("p0", form.nameField.getText());
        params.put("p1", form.emailField.getText());
        params.put("p2", form.messageField.getText());
        // p3 is sent only when a current menu name is set.
        if (Resources.currentMenuName != null) {
            params.put("p3", Resources.currentMenuName);
        }
        try {
            Hashtable response = (Hashtable) Bridge.callFunction("emailSupport", params).elementAt(0);
            // A successful value of "0" shows the server's error_message, and any other value
            // counts as sent.
            if (((String) response.get("successful")).compareTo("0") == 0) {
                DisplayManager.alert(widget, "Email Support Error", response.get("error_message").toString(), AlertType.INFO);
            } else {
                DisplayManager.alert(widget, "Email Sent", "Your message has been sent to support.", AlertType.INFO);
            }
        } catch (Exception e) {
            DisplayManager.alert(widget, "Connection error", "A connection to the server is required to proceed, please try again later", AlertType.ERROR);
        }
    }
}
