/*
 * Builds the add-card form. It stacks required text fields for description, card number, expiry,
 * owner and CVV, then choice fields for card type and default flag, then a Submit button wired to
 * CardFormValidator.registerAction. The validator reads the public fields directly and compares
 * the option labels set here ("Visa", "Master", "Diners", "Yes"), so renaming a field or an option
 * here also changes what it sends. Widget setup runs inside a try whose exceptions are printed,
 * after which the constructor goes on to lay out the content and set the soft key labels.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class AddCardScreen extends FormScreen {

    private StackLayout layout;
    public ChoiceBase cvvField;
    public ChoiceBase expiryField;
    public ChoiceBase cardNumberField;
    public ChoiceField defaultCardChoice;
    private ButtonWidget submitButton;
    public ChoiceField cardTypeChoice;
    public ChoiceBase descriptionField;
    public ChoiceBase ownerField;

    public AddCardScreen(AddCardCanvas owner, ItemCanvas itemcanvas) {
        super(itemcanvas, "Add Card", Resources.titleFont);
        try {
            // The stack starts just below the header and takes the rest of the height; the
            // constructor resizes it at the end once the footer is known.
            layout = new StackLayout(this, 95, 100 - headerHeight);
            layout.setGap(4);
            layout.setY(headerHeight);
            layout.alignInParent(11, 2);
            TextWidget textwidget;
            (textwidget = new TextWidget(layout, 100, "Credit Card Details")).setColor2(Resources.textColor);
            textwidget.layoutRelativeTo(10, 13, layout, 10, 13, 0, 0);
            textwidget.setY(headerHeight);
            // Each field is anchored to the widget above it through layoutRelativeTo, so inserting
            // a field means re-pointing the next widget's anchor to the new one.
            descriptionField = new ChoiceBase(layout, 95);
            descriptionField.setLabel("Short Description*");
            descriptionField.setRequired(true);
            descriptionField.layoutRelativeTo(10, 13, textwidget, 10, 14, 0, 2);
            cardNumberField = new ChoiceBase(layout, 95);
            cardNumberField.setLabel("Credit Card Number*");
            cardNumberField.setRequired(true);
            cardNumberField.layoutRelativeTo(10, 13, descriptionField, 10, 14, 0, 2);
            expiryField = new ChoiceBase(layout, 95);
            expiryField.setLabel("Expiry Date (MM/YY)*");
            expiryField.setRequired(true);
            expiryField.layoutRelativeTo(10, 13, cardNumberField, 10, 14, 0, 2);
            ownerField = new ChoiceBase(layout, 95);
            ownerField.setLabel("Card Owner*");
            ownerField.setRequired(true);
            ownerField.layoutRelativeTo(10, 13, expiryField, 10, 14, 0, 2);
            cvvField = new ChoiceBase(layout, 95);
            cvvField.setLabel("CVV*");
            cvvField.setRequired(true);
            cvvField.layoutRelativeTo(10, 13, ownerField, 10, 14, 0, 2);
            TextWidget textwidget1;
            (textwidget1 = new TextWidget(layout, 100, "Credit Card Type")).setColor2(Resources.textColor);
            textwidget1.layoutRelativeTo(10, 13, cvvField, 10, 13, 0, 0);
            cardTypeChoice = new ChoiceField(layout, 95, "Credit Card Type");
            // The validator maps these labels to request values, and any label it does not
            // recognise is sent as "americanexpress".
            cardTypeChoice.setDefaultOption("Visa");
            cardTypeChoice.addOption("Visa");
            cardTypeChoice.addOption("Master");
            cardTypeChoice.addOption("Diners");
            TextWidget textwidget2;
            (textwidget2 = new TextWidget(layout, 100, "Default Card?")).setColor2(Resources.textColor);
            textwidget2.layoutRelativeTo(10, 13, cardTypeChoice, 10, 13, 0, 0);
            defaultCardChoice = new ChoiceField(layout, 95, "Default Card?");
            // Only the exact label "Yes" is sent as "1"; every other choice is sent as "0".
            defaultCardChoice.setDefaultOption("Yes");
            defaultCardChoice.addOption("Yes");
            defaultCardChoice.addOption("No");
            submitButton = new ButtonWidget(layout, "/buttons", "Submit");
            submitButton.layoutRelativeTo(10, 13, defaultCardChoice, 10, 14, 0, 2);
            submitButton.setActionListener(CardFormValidator.registerAction);
            layout.setChildrenColor(Resources.backgroundColor);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        layoutContent();
        // Height is the space left between header and footer, e.g. headerHeight 10 and footer
        // height 8 give 100 - 10 - 8 = 82.
        layout.setHeight((100 - headerHeight) - footer.getHeight2());
        setRightLabel("Back");
        setLeftLabel("Help");
    }
}
