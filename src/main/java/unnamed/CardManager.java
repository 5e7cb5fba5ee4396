/*
 * Sends edits and removals of the card shown in CardDetailsForm to the server. Both paths build a
 * parameter table from the session id and the card id in slot 0 of the form's card data. They then
 * share one helper that either shows the server's error over the form or moves to a freshly loaded
 * card list. Any exception during the call becomes a connection alert.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class CardManager {

    public static ActionHandler submitAction = new UpdateCardAction();
    public static ActionHandler removeCardAction = new BackgroundRunner();

    static void updateCard(Widget widget) {
        CardDetailsForm form = (CardDetailsForm) widget;
        // Only the short description is checked; if it is empty, the method stops before any
        // server call.
        if (form.shortDescriptionField.getText().equals("")) {
            DisplayManager.alert(widget, "Validation error", "Short Description is Mandatory. \n", AlertType.INFO);
            return;
        }
        Hashtable params = new Hashtable();
        params.put("p0", Resources.sessionId);
        params.put("p1", form.cardData.elementAt(0));
        // The choice is sent as "1" when it reads Yes and "0" otherwise.
        params.put("p2", form.creditCardChoice.getText().equals("Yes") ? "1" : "0");
        params.put("p3", form.shortDescriptionField.getText());
        call("updateCard", params, "Card Edit Error", widget);
    }

    static void removeCard(Widget widget) {
        CardDetailsForm form = (CardDetailsForm) widget;
        Hashtable params = new Hashtable();
        // Here the card id comes first and the session id second, the reverse of the order
        // updateCard uses.
        params.put("p0", form.cardData.elementAt(0));
        params.put("p1", Resources.sessionId);
        call("removeCard", params, "Card Remove Error", widget);
    }

    // Calls the server, then shows the card list, or the error over the form.
    private static void call(String function, Hashtable params, String errorTitle, Widget widget) {
        try {
            Hashtable response = (Hashtable) Bridge.callFunction(function, params).elementAt(0);
            // A successful value of "0" means the server refused. Any other value rebuilds
            // CardListHost, which fetches the cards again.
            if (((String) response.get("successful")).compareTo("0") == 0) {
                DisplayManager.alert(widget, errorTitle, response.get("error_message").toString(), AlertType.INFO);
            } else {
                DisplayManager.show(new CardListHost());
            }
        } catch (Exception e) {
            DisplayManager.alert(widget, "Connection error", "A connection to the server is required to proceed, please try again later", AlertType.ERROR);
        }
    }
}
