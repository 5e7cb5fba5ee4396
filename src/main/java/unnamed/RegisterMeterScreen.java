/*
 * Builds the meter registration screen: a 95-wide stack below the header holding a prompt, the
 * meter number field and a Submit button wired to MeterRegistrar.submitAction.
 */
package unnamed;

public final class RegisterMeterScreen extends FormScreen {

    public RegisterMeterScreen(RegisterMeterCanvas owner, ItemCanvas itemcanvas) {
        super(itemcanvas, "Register", fi.j2me.powertime.Resources.titleImage);
        form = new StackLayout(this, 95, 100 - headerHeight);
        TextWidget textwidget = null;
        form.setGap(4);
        form.setY(headerHeight);
        // Centres the stack horizontally: x becomes 50 - 95/2 = 3.
        form.alignInParent(11, 2);
        textwidget = new TextWidget(form, 100, "Enter Meter Number*");
        textwidget.setColor2(fi.j2me.powertime.Resources.textColor);
        meterNumberField = new ChoiceBase(form, 95);
        meterNumberField.setLabel("Meter Number*");
        meterNumberField.setSelected(true);
        // Axis 13 with offset axis 14 puts the field's top 2 units below the prompt's bottom, at
        // the prompt's x.
        meterNumberField.layoutRelativeTo(10, 13, textwidget, 10, 14, 0, 2);
        submitButton = new ButtonWidget(form, "/buttons", "Submit");
        submitButton.layoutRelativeTo(10, 13, meterNumberField, 10, 14, 0, 2);
        submitButton.setActionListener(MeterRegistrar.submitAction);
        setChildrenColor(fi.j2me.powertime.Resources.backgroundColor);
        form.setChildrenColor(fi.j2me.powertime.Resources.backgroundColor);
        layoutContent();
        // Height is reset after layoutContent so the stack ends above the footer.
        form.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
        setRightLabel("Help");
    }
    private StackLayout form;
    /**
     * Public because MeterRegistrar reads its text when validating and submitting.
     */
    public ChoiceBase meterNumberField;
    private ButtonWidget submitButton;
}
