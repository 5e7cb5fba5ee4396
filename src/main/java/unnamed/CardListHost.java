/*
 * Lists the customer's saved credit cards and opens the edit screen for the card picked. The
 * constructor sends the session id to getCardList, copies each returned row into a nine-slot
 * Vector, and fills the list widget with the card aliases. Pressing fire matches the highlighted
 * row's text against those aliases, puts the match in Resources.selectedCard and shows
 * CardEditCanvas.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * The customer's credit cards.
 */
public final class CardListHost extends ItemCanvas {

    private ListContainer cardList;
    private Vector cards;

    public CardListHost() {
        setActiveWidget(new CardListForm(this, this, "Manage Cards"));
        setLeftSoftKey(new PlainEventPoster());
        setRightSoftKey(Commands.defaultCommand);

        Hashtable params = new Hashtable();
        params.put("p0", Resources.sessionId);
        cards = new Vector();
        try {
            Vector response = Bridge.callFunction("getCardList", params);
            // Element 0 is the status row. Any successful value other than "0" counts as success,
            // and the card rows start at index 1.
            if (((String) ((Hashtable) response.elementAt(0)).get("successful")).compareTo("0") != 0) {
                for (int i = 1; i < response.size(); i++) {
                    Hashtable row = (Hashtable) response.elementAt(i);
                    // laid out as CardDetailsForm reads it
                    Vector card = new Vector();
                    card.addElement(row.get("card_id").toString());
                    card.addElement(row.get("card_alias").toString());
                    card.addElement(row.get("card_number").toString());
                    card.addElement(row.get("card_expiry").toString());
                    // Slots 4 and 6 are filled with empty strings. The others are 0 id, 1 alias, 2
                    // number, 3 expiry, 5 owner, 7 type and 8 default flag.
                    card.addElement("");
                    card.addElement(row.get("card_owner").toString());
                    card.addElement("");
                    card.addElement(row.get("card_type").toString());
                    card.addElement(row.get("card_default").toString());
                    cards.addElement(card);
                }
            }
        } catch (Exception e) {
            // Cards copied before the failure are still listed below; if there are none, the
            // placeholder row appears.
            reportConnectionError();
        }

        // cardList must already have been set through setCardList by this point, or populate has
        // nothing to fill.
        for (int i = 0; i < cards.size(); i++) {
            cardList.populate((String) ((Vector) cards.elementAt(i)).elementAt(1));
        }
        if (cards.size() == 0) {
            cardList.populate("No Cards Found");
        }
    }

    /**
     * On fire, the text of the active widget is taken as the alias to look up. Any other key falls
     * through to the base canvas.
     */
    public final void keyPressed(int keyCode) {
        if (getGameAction(keyCode) == FIRE) {
            String text = "";
            for (int i = 0; i < widgets.size(); i++) {
                Widget widget = (Widget) widgets.elementAt(i);
                if (widget.isActive()) {
                    text = ((TextWidget) widget).getText();
                }
            }
            for (int i = 0; i < cards.size(); i++) {
                Vector card = (Vector) cards.elementAt(i);
                // The "No Cards Found" row matches no alias, so pressing fire on it does nothing.
                if (card.elementAt(1).equals(text)) {
                    Resources.selectedCard = card;
                    DisplayManager.show(new CardEditCanvas());
                }
            }
        } else {
            super.keyPressed(keyCode);
        }
    }

    /**
     * This is the only way the private cardList is assigned; it returns the list so the caller can
     * chain the call.
     */
    static ListContainer setCardList(CardListHost host, ListContainer list) {
        host.cardList = list;
        return list;
    }

    static ListContainer getCardList(CardListHost host) {
        return host.cardList;
    }
}
