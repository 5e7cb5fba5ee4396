/*
 * Checks the answer typed into the widget against the third element of its security info. On
 * failure it shows an alert over the widget's canvas; on success it starts a password reset on a
 * new thread.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

final class SecretAnswerValidator implements ActionHandler {

    public final void perform(Widget widget) {
        SecretAnswerWidget secretanswerwidget = (SecretAnswerWidget) widget;
        String s = "";
        // An empty answer is reported as missing rather than as incorrect.
        if (secretanswerwidget.answerField.getText().equals(""))
            s = s + "Secret answer is required. \n";
        else if (!secretanswerwidget.answerField.getText().equals(secretanswerwidget.securityInfo.elementAt(2).toString()))
            s = s + "Incorrect answer. \n";
        if (!s.equals("")) {
            Alert alert = new Alert("Validation error", s, null, AlertType.INFO);
            // A timeout of -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
            alert.setTimeout(-2);
            DisplayManager.display.setCurrent(widget.getCanvas());
            try {
                Thread.sleep(200L);
            } catch (Exception _ex) {
            }
            DisplayManager.display.setCurrent(alert);
        } else {
            ResetPasswordTask resetpasswordtask = new ResetPasswordTask(this, widget);
            (new Thread(resetpasswordtask)).start();
        }
    }
}
