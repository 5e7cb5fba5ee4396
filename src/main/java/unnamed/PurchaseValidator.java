/*
 * Validates a BuyForm and, if it passes, opens the electricity purchase with the request
 * parameters. Every check adds its message to one string, so the user sees all problems at once.
 * Card and meter ids are found by matching the chosen display text against element 1 of each
 * stored row and taking element 0. The request map holds meter id, card id, amount, credit,
 * session id and a platform tag as p0 to p5.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

final class PurchaseValidator implements ActionHandler {
    public final void perform(final Widget widget6) {
        Widget widget7 = widget6;
        final BuyForm buyForm = (BuyForm)widget6;
        String s = "";
        /* check amount */
        if (buyForm.amountField.getText().equals("")) {
            s = String.valueOf(String.valueOf(s)).concat("Amount is required. \n");
        } else {
            try {
                // "0" or "-5" fail this test, and text such as "abc" throws and fails in the catch
                // below, so both give the same message.
                if (Float.parseFloat(buyForm.amountField.getText()) <= 0) {
                    s = String.valueOf(String.valueOf(s)).concat("Amount must be numeric and bigger than 0. \n");
                }
            } catch (Exception e) {
                s = String.valueOf(String.valueOf(s)).concat("Amount must be numeric and bigger than 0. \n");
            }
        }
        
        /* check card */
        if (buyForm.cardChoice.selectedIndex < 0) {
            // A negative index means no choice has been made.
            s = String.valueOf(String.valueOf(s)).concat("Please select a credit card. \n");
        }
        
        /* check meter */
        if (buyForm.meterChoice.selectedIndex < 0) {
            s = String.valueOf(String.valueOf(s)).concat("Please select a meter. \n");
        }
        
        /* check credit */
        if (!buyForm.creditField.getText().equals("")) {
            // Current credit is optional: it is checked only when filled in, and then it must
            // parse as a number.
            try {
                Float.parseFloat(buyForm.creditField.getText());
            } catch (Exception e) {
                s = String.valueOf(String.valueOf(s)).concat("Current Credit must be numeric. \n");
            }
        }
        
        if (!s.equals("")) {
            final String s2 = s;
            final Alert alert;
            (alert = new Alert("Purchase error", s2, null, AlertType.INFO)).setTimeout(-2);
            // The form's canvas is shown first and a short pause follows before the alert, so the
            // alert appears over the form.
            DisplayManager.display.setCurrent(widget7.getCanvas());
            try {
                Thread.sleep(200L);
            }
            catch (Exception ex) {}
            DisplayManager.display.setCurrent(alert);
            return;
        }
        
        /* everything is ok */
        final Hashtable hashtable = new Hashtable();
        final String text2 = buyForm.cardChoice.getText();
        String cardId = "";
        // With no matching row the id stays empty; if several rows share the text, the last one
        // wins.
        for (int i = 0; i < buyForm.cards.size(); ++i) {
            final Vector vector;
            if (text2.equals((String)(vector = (Vector)buyForm.cards.elementAt(i)).elementAt(1))) {
                cardId = (String)vector.elementAt(0);
            }
        }
        
        final String text3 = buyForm.meterChoice.getText();
        String meterId = ""; 
        for (int i = 0; i < buyForm.meters.size(); ++i) {
            final Vector vector;
            if (text3.equals((String)(vector = (Vector)buyForm.meters.elementAt(i)).elementAt(1))) {
                meterId = (String) vector.elementAt(0);
            }
        }
        
        // Amount and credit are sent as typed, not as the parsed floats.
        hashtable.put("p0", meterId);
        hashtable.put("p1", cardId);
        hashtable.put("p2", buyForm.amountField.getText());
        hashtable.put("p3", buyForm.creditField.getText());
        hashtable.put("p4", Resources.sessionId);
        hashtable.put("p5", "j2me"); 
        
        DisplayManager.show(new ElectricityPurchaseCanvas(widget6, hashtable));
    }
}
