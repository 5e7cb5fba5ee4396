/*
 * Builds the add-meter form as a vertical stack under the title bar. The stack holds a
 * meter-number field, an address field and a Submit button that uses the shared
 * MeterRegistration.registerAction, and then the soft-key bar is added with Back and Help labels.
 */
package unnamed;

import fi.j2me.powertime.Resources;

// Adds a meter to the account.
final class AddMeterForm extends FormScreen {

    private StackLayout layout;
    public ChoiceBase meterNumberField;
    public ChoiceBase addressField;

    public AddMeterForm(AddMeterCanvas owner, ItemCanvas canvas) {
        super(canvas, "Add Meter", Resources.titleImage);
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        meterNumberField = new ChoiceBase(layout, 95);
        meterNumberField.setLabel("Meter Number*");
        addressField = new ChoiceBase(layout, 95);
        addressField.setLabel("Address or Description");
        ButtonWidget submitButton = new ButtonWidget(layout, "/buttons", "Submit");
        submitButton.setActionListener(MeterRegistration.registerAction);
        layout.setChildrenColor(Resources.backgroundColor);
        layoutContent();
        // The stack height is set only after layoutContent, because the footer it subtracts exists
        // only from that point on. Without it, the last row would sit under the soft-key bar.
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
        setRightLabel("Help");
    }
}
