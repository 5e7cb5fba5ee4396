/*
 * Builds the new-password form as a vertical stack under the header: an instruction line, two
 * password fields and a Save button whose listener is PasswordValidator.factory. The two fields
 * are public, so other classes can read the entered values.
 */
package unnamed;

import fi.j2me.powertime.Resources;

final class SetPasswordScreen extends FormScreen {

    private StackLayout layout;
    public ChoiceBase newPasswordField;
    public ChoiceBase confirmPasswordField;

    public SetPasswordScreen(PasswordSettingsScreen owner, ItemCanvas canvas) {
        super(canvas, "New Password", Resources.titleFont);
        // The stack is 95 wide and starts right below the header, with 4 units between children.
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        TextWidget info = new TextWidget(layout, 100, "Please choose a new password.");
        info.setColor2(Resources.textColor);
        newPasswordField = new ChoiceBase(layout, 95);
        newPasswordField.setLabel("New Password*");
        confirmPasswordField = new ChoiceBase(layout, 95);
        confirmPasswordField.setLabel("Confirm Password*");
        ButtonWidget saveButton = new ButtonWidget(layout, "/buttons", "Save");
        saveButton.setActionListener(PasswordValidator.factory);
        layout.setChildrenColor(Resources.backgroundColor);
        layoutContent();
        // After layoutContent the stack is shortened by the footer height, so a header of 15 and a
        // footer of 10 leave 75.
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
        setRightLabel("Help");
    }
}
