/*
 * Builds a five-line alert from fixed positions in the last stored server response.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

// Shows the transaction charge of the token on the receipt.
final class ViewChargeAction implements ActionHandler {

    ViewChargeAction(TokenReceiptScreen screen, TokenScreen receipt) {
    }

    public final void perform(Widget widget) {
        // The vector needs at least 30 entries, because index 29 is read; a shorter one throws
        // ArrayIndexOutOfBoundsException, which is not caught here.
        Vector token = Resources.responseValues;
        String charge = "Company : " + token.elementAt(28) + " \nVAT Number : " + token.elementAt(29)
                + " \nCharge : R " + token.elementAt(25) + " \nVAT : R " + token.elementAt(27)
                + " \nTotal : R " + token.elementAt(26);
        DisplayManager.alert(widget, "Transaction Charge", charge, AlertType.INFO);
    }
}
