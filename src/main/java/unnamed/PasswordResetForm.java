/*
 * Builds a password recovery form titled "Password?" with the header image: an Account Details
 * heading, username and email inputs, and a Send button that hands off to
 * ForgotPasswordValidator.factory. The username title reads "Enter Username, or", so the form asks
 * for either value; nothing here requires both.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class PasswordResetForm extends FormScreen {
   

    private StackLayout layout
            = new StackLayout(this, 95, 100 - headerHeight);
    
    public ChoiceBase usernameField;
    public ChoiceBase emailField;
    private ButtonWidget sendButton;

    public PasswordResetForm(ForgotPasswordCanvas parent, ItemCanvas canvas) {
		super(canvas, "Password?", Resources.headerImage);
        layout.setGap(4);

        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        // Show an "Account Details" heading.
        TextWidget accountDetailsLabel = new TextWidget(this, 100, "Account Details");
		accountDetailsLabel.setColor2(Resources.labelColor);
        accountDetailsLabel.setY(headerHeight);


        // Add the username field.
        usernameField = new ChoiceBase(this, 95);
        usernameField.setTitle("Enter Username, or");
        usernameField.setEditable(true);
        usernameField.layoutRelativeTo(10, 13,
                accountDetailsLabel, 10, 14, 0, 2);
        // Add the email address field.
        emailField = new ChoiceBase(this, 95);
        emailField.setTitle("Email Address");
        emailField.setEditable(true);
        emailField.layoutRelativeTo(10, 13,
                usernameField, 10, 14, 0, 2);
        // Finally, add the send button.
        sendButton = new ButtonWidget(this,
                "/buttons", "Send");
        sendButton.layoutRelativeTo(10, 13, emailField, 10, 14, 0, 2);
        sendButton.setAction(ForgotPasswordValidator.factory);

        setBackgroundColor(Resources.backgroundColor);
        layoutContent();
        // Fills the space between header and footer, for example 100 - 12 - 10 = 78.
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        layout.setChildrenColor(Resources.backgroundColor);
		setLeftLabel("Back");
		setRightLabel("Help");
    }
}
