/*
 * Runs on a worker thread. It shows a wait note, sends the session id and slot 2 of
 * Resources.voucherDetails to emailVoucher, then replaces the note with an alert over the original
 * screen. The alert reports the server's error, the success, or a connection failure.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

// E-mails the vouchers on the screen to the customer.
final class EmailVoucherTask implements Runnable {

    private final Widget screen;

    EmailVoucherTask(EmailVoucherAction action, Widget screen) {
        this.screen = screen;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Sending Email. Please Wait."));
        Hashtable params = new Hashtable();
        params.put("p0", Resources.sessionId);
        // This is read before the try, so voucherDetails must hold at least three entries.
        params.put("p1", Resources.voucherDetails.elementAt(2));
        try {
            Hashtable response = (Hashtable) Bridge.callFunction("emailVoucher", params).elementAt(0);
            // A successful value of "0" means the server refused, and its error_message is shown;
            // any other value counts as sent.
            if (((String) response.get("successful")).compareTo("0") == 0) {
                DisplayManager.alert(screen, "Voucher Email Error", response.get("error_message").toString(), AlertType.INFO);
            } else {
                DisplayManager.alert(screen, "Voucher Emailed Successfully", "The voucher(s) have been mailed to your email address.", AlertType.INFO);
            }
        } catch (Exception e) {
            DisplayManager.alert(screen, "Connection error", "A connection to the server is required to proceed, please try again later", AlertType.ERROR);
        }
    }
}
