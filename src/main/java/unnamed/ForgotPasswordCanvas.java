package unnamed;

/**
 * Forgot password: the username or e-mail of the account.
 */
public final class ForgotPasswordCanvas extends ItemCanvas {

    public ForgotPasswordCanvas() {
        setActiveWidget(new PasswordResetForm(this, this));
        setLeftSoftKey(new HomeAction());
        // The right soft key opens the help for this page.
        setRightSoftKey(new ForgotPasswordHelpAction(this));
    }
}
