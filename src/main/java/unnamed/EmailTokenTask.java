/*
 * Background job that asks the server to email a token, then returns to the stored screen and
 * reports the outcome in an alert. It shows a wait note, calls the emailToken function with the
 * session id and a saved response value, and reads the first result map. Every path ends the same
 * way: show the screen's canvas, pause, then set the alert current.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

final class EmailTokenTask implements Runnable
{

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Sending Email. Please Wait."));

        Widget widget6 = this.screen;
        final Hashtable<String, String> hashtable = new Hashtable<String, String>();
        // Must hold at least three elements; this read sits outside the try, so a shorter vector
        // ends run with an uncaught exception.
        final Vector vector2 = Resources.responseValues;
        hashtable.put("p0", Resources.sessionId);
        hashtable.put("p1", (String) vector2.elementAt(2));

        try {
            final Vector vector4;
            final Hashtable result;
            // A successful value of "0" means failure; a missing key or an empty result vector
            // throws and lands in the general catch as a connection error.
            if (((String) (result = (Hashtable) (vector4 = Bridge.callFunction("emailToken", hashtable)).elementAt(0)).get("successful")).compareTo("0") == 0) {
                final String s = result.get("error_message").toString();
                final Alert alert;
                (alert = new Alert("Token Email Error", s, null, AlertType.INFO)).setTimeout(-2);
                // Showing the canvas first makes it the screen the alert returns to when
                // dismissed, rather than the wait note; the pause lets that switch take hold.
                DisplayManager.show(widget6.getCanvas());
                try {
                    Thread.sleep(200L);
                }
                catch (Exception ex) {}
                DisplayManager.display.setCurrent(alert);
                return;
            }
            DisplayManager.show(widget6.getCanvas());
            try {
                Thread.sleep(200L);
            }
            catch (Exception ex) {}
            final String s = "The token has been mailed to your email address.";
            final Alert alert2;
            (alert2 = new Alert("Token Emailed Successfully", s, null, AlertType.INFO)).setTimeout(-2);
            DisplayManager.display.setCurrent(alert2);
        }
        catch (IOException ex2) {
            final String s2 = "A connection to the server is required to proceed, please try again later";
            final Alert alert3;
            (alert3 = new Alert("Connection error", s2, null, AlertType.ERROR)).setTimeout(-2);
            DisplayManager.show(widget6.getCanvas());

            try {
                Thread.sleep(200L);
            }
            catch (Exception ex3) {}

            DisplayManager.display.setCurrent(alert3);
        }
        catch (Exception ex4) {
            final String s3 = "A connection to the server is required to proceed, please try again later";
            final Alert alert4;
            (alert4 = new Alert("Connection error", s3, null, AlertType.ERROR)).setTimeout(-2);
            DisplayManager.show(widget6.getCanvas());
            
            try {
                Thread.sleep(200L);
            }
            catch (Exception ex5) {}

            DisplayManager.display.setCurrent(alert4);
        }
    }

    private final EmailAction parent;
    private final Widget screen;

    EmailTokenTask(final EmailAction meterActionHandler, final Widget screen) {
        this.parent = meterActionHandler;
        this.screen = screen;
    }
}
