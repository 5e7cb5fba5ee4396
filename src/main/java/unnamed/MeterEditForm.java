/*
 * Shows the options of the meter held in Resources.items: its number, a Yes/No default choice
 * preset from the meter data, and an editable description. Submit and Remove Meter buttons use the
 * shared MeterActions handlers, and the choice and the field are public members of the form.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

// A meter of the account: whether it is the default, its description; or remove it.
final class MeterEditForm extends FormScreen {

    private StackLayout layout;
    /**
     * This is captured when the form is created, so the form keeps pointing at that meter even if
     * Resources.items is assigned a new vector later.
     */
    public Vector meterIds = Resources.items;
    public ChoiceField defaultChoice;
    public ChoiceBase valueField;

    public MeterEditForm(MeterOptionsCanvas owner, ItemCanvas canvas) {
        super(canvas, "Meter Options", Resources.meterIcon);
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        // The slots used here are 1 for the meter number, 2 for the description and 3 for the
        // default flag, so the vector must hold at least four entries.
        TextWidget meterNumber = new TextWidget(layout, 100, "Meter " + meterIds.elementAt(1));
        meterNumber.setColor2(Resources.textColor);
        TextWidget defaultLabel = new TextWidget(layout, 100, "Default Meter?");
        defaultLabel.setColor2(Resources.textColor);
        defaultChoice = new ChoiceField(layout, 95, "Default Meter?");
        // A flag of "1" starts the choice on Yes; any other value starts it on No.
        defaultChoice.setSelected(meterIds.elementAt(3).equals("1") ? "Yes" : "No");
        defaultChoice.addOption("Yes");
        defaultChoice.addOption("No");
        TextWidget valueLabel = new TextWidget(layout, 100, "Description");
        valueLabel.setColor2(Resources.textColor);
        valueField = new ChoiceBase(layout, 95);
        valueField.setLabel("Description");
        valueField.setText((String) meterIds.elementAt(2));
        ButtonWidget submitButton = new ButtonWidget(layout, "/buttons", "Submit");
        submitButton.setActionListener(MeterActions.updateAction);
        ButtonWidget removeButton = new ButtonWidget(layout, "/buttons", "Remove Meter");
        removeButton.setActionListener(MeterActions.removeAction);
        layout.setChildrenColor(Resources.backgroundColor);
        layoutContent();
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
        setRightLabel("Help");
    }
}
