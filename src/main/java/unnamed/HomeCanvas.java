package unnamed;

/**
 * Forgot password: the username or e-mail of the account.
 */
public final class HomeCanvas extends ItemCanvas {

    public HomeCanvas() {
        setActiveWidget(new PasswordResetForm(this, this));
        setLeftSoftKey(new HomeAction());
        setRightSoftKey(new HelpOwner(this));
    }
}
