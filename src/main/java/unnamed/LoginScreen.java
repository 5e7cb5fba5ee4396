/*
 * Builds the login form: username and password fields, then Sign in, Forgot Password, Register and
 * About buttons, each anchored below the widget before it. The button handlers are static
 * LoginController listeners whose names differ from the labels. Sign in uses backAction, Forgot
 * Password uses cancelAction, Register uses helpAction and About uses selectAction. usernameField
 * and passwordField are public fields. The soft keys are labelled Exit and Help.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class LoginScreen extends FormScreen {

    private StackLayout layout;
    public ChoiceBase usernameField;
    public ChoiceBase passwordField;
    private ButtonWidget signInButton;
    private ButtonWidget forgotPasswordButton;
    private ButtonWidget registerButton;

    public LoginScreen(HomeScreen homescreen, ItemCanvas itemcanvas) {
        super(itemcanvas, "Login", Resources.titleFont);
        try {
            layout = new StackLayout(this, 95, 100 - headerHeight);
            layout.setGap(4);
            layout.setY(headerHeight);
            layout.alignInParent(11, 2);
            usernameField = new ChoiceBase(layout, 95);
            usernameField.alignInParent(11, 2);
            usernameField.layoutRelativeTo(10, 13, layout, 10, 13, 0, 0);
            usernameField.setLabel("Username");
            passwordField = new ChoiceBase(layout, 95);
            passwordField.layoutRelativeTo(10, 13, usernameField, 10, 14, 0, 2);
            passwordField.setLabel("Password");
            signInButton = new ButtonWidget(layout, "/buttons", "Sign in");
            signInButton.layoutRelativeTo(10, 13, passwordField, 10, 14, 0, 2);
            signInButton.setActionListener(LoginController.backAction);
            forgotPasswordButton = new ButtonWidget(layout, "/buttons", "Forgot Password");
            forgotPasswordButton.layoutRelativeTo(10, 13, signInButton, 10, 14, 0, 2);
            forgotPasswordButton.setActionListener(LoginController.cancelAction);
            registerButton = new ButtonWidget(layout, "/buttons", "Register");
            registerButton.layoutRelativeTo(10, 13, forgotPasswordButton, 10, 14, 0, 2);
            registerButton.setActionListener(LoginController.helpAction);
            ButtonWidget buttonwidget;
            (buttonwidget= new ButtonWidget(layout, "/buttons", "About")).layoutRelativeTo(10, 13, registerButton, 10, 14, 0, 2);
            buttonwidget.setActionListener(LoginController.selectAction);
            // The form background uses a fixed colour value, while the child widgets use
            // Resources.backgroundColor.
            setBackgroundColor(15959080);
            layout.setChildrenColor(Resources.backgroundColor);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        layoutContent();
        // The stack height is what remains between header and footer once the content is laid out.
        layout.setHeight((100 - headerHeight) - footer.getHeight2());
        setRightLabel("Exit");
        setLeftLabel("Help");
    }
}
