/*
 * Builds the purchase form by fetching the user's meters and cards from the server during
 * construction, then stacking a card chooser, a meter chooser, amount and credit fields, three
 * limit labels and a Buy button. Both server lists are turned into parallel Vectors of string
 * rows, and the option at each chooser index comes from the row at that same index. The
 * constructor makes two blocking server calls, meters first and then cards. A failed call reports
 * a connection error but still builds the form, with that list empty.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class BuyForm extends FormScreen {

    /**
     * Purchase amount input, labelled "Purchase Amount*".
     */
    public ChoiceBase amountField;
    /**
     * Credit display; its caption depends on the screen width.
     */
    public ChoiceBase creditField;
    private StackLayout layout;
    private TextWidget purchaseLimitLabel;
    private TextWidget purchaseMinLabel;
    private TextWidget purchaseMaxLabel;
    /**
     * One Vector per meter, holding strings in this order: meter_id, meter_number, meter_address,
     * meter_default, meter_credit. The number at index 1 is what the meter chooser shows.
     */
    public Vector meters;
    /**
     * One Vector per card, holding card_id then card_alias. The alias at index 1 is what the card
     * chooser shows.
     */
    public Vector cards;
    public ChoiceField meterChoice;
    public ChoiceField cardChoice;

    public BuyForm(BuyElectricityCanvas c, ItemCanvas i) {
        super(i, "Buy", Resources.buyImage);
        // The starting height leaves out only the header; it is shrunk again after layoutContent,
        // once the footer height is known.
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);

        Hashtable params = new Hashtable();
        BuyForm form = this;

        params.put("p0", Resources.sessionId);
        form.meters = new Vector();
        try {
            // The result's first element is a status row carrying "successful"; the data rows
            // follow from index 1.
            Vector table = Bridge.callFunction("getMeterList",
                    params);

            String success = (String) ((Hashtable) table.elementAt(0)).get("successful");
            // Any status other than "0" counts as success. On "0" the loop is skipped and meters
            // stays empty.
            if (success.compareTo("0") != 0) {

                for (int i1 = 1; i1 < table.size(); i1++) {
                    Hashtable row = (Hashtable) table.elementAt(i1);
                    Vector vector = new Vector();
                    // If a row lacks one of these keys, toString throws, and the generic catch
                    // reports a connection error; rows added before that point stay in meters.
                    vector.addElement(row.get("meter_id").toString());
                    vector.addElement(row.get("meter_number").toString());
                    vector.addElement(row.get("meter_address").toString());
                    vector.addElement(row.get("meter_default").toString());
                    vector.addElement(row.get("meter_credit").toString());

                    form.meters.addElement(vector);
                }

            }

        } catch (IOException e) {
            // Both handlers do the same thing, and construction goes on with whatever rows were
            // collected.
            getCanvas().reportConnectionError();
        } catch (Exception e) {
            getCanvas().reportConnectionError();
        }
        // This must run before the card loop below, because it is what assigns cards.
        loadCardList();

        cardChoice = new ChoiceField(layout, 95, "Credit Card");
        cardChoice.setY(headerHeight);
        cardChoice.setLabel("Select a Credit Card");

        // Options are added in list order, so a selected index maps straight back to a row in
        // cards.
        for (int j = 0; j < cards.size(); j++) {

            Vector v = (Vector) cards.elementAt(j);
            String cardText = (String) v.elementAt(1);

            cardChoice.addOption(cardText);

        }

        meterChoice = new ChoiceField(layout, 95, "Meter");
        // Anchored to cardChoice; its vertical position is overridden again at the end of the
        // constructor.
        meterChoice.layoutRelativeTo(10, 13, cardChoice, 10, 14, 0, 2);
        meterChoice.setLabel("Select a Meter");

        for (int k = 0; k < meters.size(); k++) {

            Vector v = (Vector) meters.elementAt(k);
            String meterText = (String) v.elementAt(1);

            meterChoice.addOption(meterText);

        }

        amountField = new ChoiceBase(layout, 95);
        amountField.layoutRelativeTo(10, 13, meterChoice, 10, 14, 0, 2);
        amountField.setLabel("Purchase Amount*");

        creditField = new ChoiceBase(layout, 95);
        creditField.layoutRelativeTo(10, 13, amountField, 10, 14, 0, 2);

        // wider screens have room for the longer caption
        if (ItemCanvas.lastWidth > 280) {
            creditField.setLabel("Estimated Current Credit");
        } else {
            creditField.setLabel("Current Credit");
        }

        // Each label shows the configured value from Resources with an "R" prefix.
        purchaseLimitLabel = new TextWidget(layout, 100, "Purchase Limit: R" + Resources.purchaseLimit);
        purchaseLimitLabel.setColor2(Resources.labelColor);

        purchaseMinLabel = new TextWidget(layout, 100, "Purchase Min: R" + Resources.purchaseMin);
        purchaseMinLabel.setColor2(Resources.labelColor);

        purchaseMaxLabel = new TextWidget(layout, 100, "Purchase Max: R" + Resources.purchaseMax);
        purchaseMaxLabel.setColor2(Resources.labelColor);

        ButtonWidget button = new ButtonWidget(layout, "/buttons", "Buy");
        button.layoutRelativeTo(10, 13, purchaseMaxLabel, 10, 14, 0, 2);
        // Pressing Buy runs a new PurchaseValidator.
        button.setActionListener(new PurchaseValidator());

        layout.setChildrenColor(Resources.backgroundColor);

        layoutContent();
        // For example, a headerHeight of 10 and a footer height of 8 give a layout height of 82.
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
        setRightLabel("Help");
        // Runs after layoutContent so the placement sticks: 12 units below the card chooser's
        // bottom edge.
        meterChoice.setY(cardChoice.getBottom() + 12);

    }

    /**
     * Fills cards the same way the constructor fills meters, with the same status row convention
     * and the same error reporting.
     */
    private void loadCardList() {

        Hashtable params = new Hashtable();

        params.put("p0", Resources.sessionId);
        // A fresh Vector is assigned before the call, so cards is empty rather than null when the
        // call fails.
        cards = new Vector();

        try {

            Vector table = Bridge.callFunction("getCardList",
                    params);
            String success = (String) ((Hashtable) table.elementAt(0)).get("successful");

            if (success.compareTo("0") != 0) {

                for (int i = 1; i < table.size(); i++) {
                    Hashtable row = (Hashtable) table.elementAt(i);

                    Vector vector = new Vector();

                    vector.addElement(row.get("card_id").toString());
                    vector.addElement(row.get("card_alias").toString());

                    cards.addElement(vector);

                }
            }

        } catch (IOException e) {
            getCanvas().reportConnectionError();
        } catch (Exception e) {
            getCanvas().reportConnectionError();
        }
    }
}
