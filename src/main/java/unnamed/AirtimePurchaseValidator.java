/*
 * Checks the airtime form and, if every check passes, packs the product id, card id, quantity and
 * session id into a parameter table that it hands to a new AirtimePurchaseForm. Each failed check
 * appends its own line to one message, so a single alert lists every problem at once. For example,
 * no product and a blank quantity give two lines.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

// The Buy button of the airtime form: checks the choices, then asks to confirm.
final class AirtimePurchaseValidator implements ActionHandler {

    public final void perform(Widget widget) {
        BuyAirtimeScreen form = (BuyAirtimeScreen) widget;
        String errors = "";

        if (form.productChoice.selectedIndex < 0) {
            errors += "Please select a product. \n";
        }
        if (form.cardChoice.selectedIndex < 0) {
            errors += "Please select a credit card. \n";
        }
        if (form.quantityField.getText().equals("")) {
            errors += "Quantity is required. \n";
        } else {
            // Text such as "2a" throws here and gets the same message as 0 or a negative count;
            // "3" passes.
            try {
                if (Integer.parseInt(form.quantityField.getText()) <= 0) {
                    errors += "Quantity must be a number bigger than 0. \n";
                }
            } catch (Exception e) {
                errors += "Quantity must be a number bigger than 0. \n";
            }
        }
        if (!errors.equals("")) {
            DisplayManager.alert(widget, "Purchase error", errors, AlertType.INFO);
            return;
        }

        Hashtable params = new Hashtable();
        // The product and the card are matched by the name the choice shows, not by their position
        // in the list.
        params.put("p0", idOf(form.products, form.productChoice.getText()));
        params.put("p1", idOf(form.cards, form.cardChoice.getText()));
        params.put("p2", form.quantityField.getText());
        params.put("p4", Resources.sessionId);
        params.put("p5", "j2me");
        DisplayManager.show(new AirtimePurchaseForm(widget, params));
    }

    // the id (first entry) of the row whose name (second entry) is shown
    private static String idOf(Vector rows, String name) {
        // The id stays empty when no row's name matches; if several rows share the name, the last
        // match wins.
        String id = "";
        for (int i = 0; i < rows.size(); i++) {
            Vector row = (Vector) rows.elementAt(i);
            if (name.equals(row.elementAt(1))) {
                id = (String) row.elementAt(0);
            }
        }
        return id;
    }
}
