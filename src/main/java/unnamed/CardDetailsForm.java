/*
 * Builds a card details form from the parent menu's entries Vector, reading the values at indices
 * 1, 2, 5, 7 and 8. Only the short description is editable; number, owner and type are shown
 * disabled, and the default flag is offered as a Yes/No choice. Each label and field is anchored
 * to the widget created just before it, so the stack order follows the order of construction.
 * Submit and Remove Card buttons hand off to actions held in CardManager.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class CardDetailsForm extends FormScreen {

    public ChoiceField creditCardChoice;
    public ChoiceBase shortDescriptionField;
    public Vector cardData;
    private ButtonWidget submitButton;
    /**
     * Starts 95 wide and 100 - headerHeight tall; the height is reset once content is laid out.
     */
    private StackLayout layout
            = new StackLayout(this, 95, 100 - headerHeight);

    /**
     * entries must hold at least 9 elements with Strings at 1, 2, 5, 7 and 8; a shorter Vector
     * throws ArrayIndexOutOfBoundsException and a non-String throws ClassCastException. cardData
     * is that same Vector object, so changes through either reference are shared.
     */
    public CardDetailsForm(CardEditCanvas parentMenu, ItemCanvas canvas) {
        super(canvas, "Card Details");
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);

        // The card data comes from the parent menu.
        cardData = parentMenu.entries;

        // Add the short description
        TextWidget firstNameLabel = new TextWidget(layout, 100, "Short Description*");
		firstNameLabel.setColor2(Resources.labelColor);
        firstNameLabel.layoutRelativeTo(10, 13, layout, 10, 13, 0, 0);
        // The first label is anchored to the layout itself, then moved down to headerHeight so it
        // sits below the header.
        firstNameLabel.setY(headerHeight);

        String shortDescription = (String) cardData.elementAt(1);
        shortDescriptionField = new ChoiceBase(layout, 95);
        shortDescriptionField.setTitle("Short Description*");
        shortDescriptionField.setText(shortDescription);
        // This is the only editable text field, and with creditCardChoice it is one of the two
        // inputs kept in public fields.
        shortDescriptionField.setEditable(true);
        shortDescriptionField.layoutRelativeTo(10, 13, firstNameLabel, 10, 14, 0, 2);
        // Add the credit card number.
        TextWidget creditCardNumberLabel = new TextWidget(layout, 100, "Credit Card Number");
		creditCardNumberLabel.setColor2(Resources.labelColor);
        creditCardNumberLabel.layoutRelativeTo(10, 13, shortDescriptionField, 10, 14, 0, 2);
        String creditCardNumber = (String) cardData.elementAt(2);
        ChoiceBase creditCardNumberField = new ChoiceBase(layout, 95);
        creditCardNumberField.setTitle("Credit Card Number");
        creditCardNumberField.setText(creditCardNumber);
        // Number, owner and type are both non-editable and disabled, and live only in local
        // variables.
        creditCardNumberField.setEditable(false);
        creditCardNumberField.setEnabled(false);
        creditCardNumberField.layoutRelativeTo(10, 13,
                creditCardNumberLabel, 10, 14, 0, 2);
        // Add the credit card owner
        TextWidget creditCardOwnerLabel = new TextWidget(layout, 100, "Card Owner");
		creditCardOwnerLabel.setColor2(Resources.labelColor);
        creditCardOwnerLabel.layoutRelativeTo(10, 13, creditCardNumberField, 10, 14, 0, 2);
        String creditCardOwner = (String) cardData.elementAt(5);
        ChoiceBase creditCardOwnerField = new ChoiceBase(layout, 95);
        creditCardOwnerField.setTitle("Card Owner");
        creditCardOwnerField.setText(creditCardOwner);
        creditCardOwnerField.setEditable(false);
        creditCardOwnerField.setEnabled(false);
        creditCardOwnerField.layoutRelativeTo(10, 13,
                creditCardOwnerLabel, 10, 14, 0, 2);
        // Add the credit card type
        TextWidget creditCardTypeLabel = new TextWidget(layout, 100, "Card Type");
		creditCardTypeLabel.setColor2(Resources.labelColor);
        creditCardTypeLabel.layoutRelativeTo(10, 13, creditCardOwnerField, 10, 14, 0, 2);
        String creditCardType = (String) cardData.elementAt(7);
        ChoiceBase creditCardTypeField = new ChoiceBase(layout, 95);
        creditCardTypeField.setTitle("Card Type");
        creditCardTypeField.setText(creditCardType);
        creditCardTypeField.setEditable(false);
        creditCardTypeField.setEnabled(false);
        creditCardTypeField.layoutRelativeTo(10, 13,
                creditCardTypeLabel, 10, 14, 0, 2);
        // Add the credit card default option
        TextWidget creditCardLabel = new TextWidget(layout, 100, "Card Default");
		creditCardLabel.setColor2(Resources.labelColor);
        creditCardLabel.layoutRelativeTo(10, 13, creditCardTypeField, 10, 14, 0, 2);
        String selectedCreditCard = (String) cardData.elementAt(8);
        creditCardChoice = new ChoiceField(layout, 95, "Credit Card");
        // Only the exact string "1" marks the card as default; "0", "", or any other value selects
        // No, and a null element throws NullPointerException.
        if (selectedCreditCard.equals("1")) {
            // The card is the default.
            creditCardChoice.setSelected("Yes");
        } else {
            // The card is not the default.
            creditCardChoice.setSelected("No");
        }
        creditCardChoice.addOption("Yes");
        creditCardChoice.addOption("No");





        // Finally, add the submit and remove buttons.
        submitButton = new ButtonWidget(layout,
                "/buttons", "Submit");
        // Each button anchors to the widget above it, so Remove Card sits under Submit.
        submitButton.layoutRelativeTo(10, 13,
                creditCardChoice, 10, 14, 0, 2);
        submitButton.setAction(CardManager.submitAction);

        ButtonWidget removeCardButton = new ButtonWidget(layout,
                "/buttons", "Remove Card");
        removeCardButton.layoutRelativeTo(10, 13,
                submitButton, 10, 14, 0, 2);
        removeCardButton.setAction(CardManager.removeCardAction);

        setBackgroundColor(Resources.backgroundColor);
        layout.setChildrenColor(Resources.backgroundColor);
		layoutContent();
		// Height fills the space between header and footer; for example a headerHeight of 12 and a
		// footer height of 10 give 78.
		layout.setHeight(100 - headerHeight - footer.getHeight2());
		setLeftLabel("Back");
		setRightLabel("Help");
    }
}
