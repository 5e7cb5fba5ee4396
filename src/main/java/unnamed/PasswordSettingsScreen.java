package unnamed;

/**
 * Setting a new password in place of a temporary one.
 */
public final class PasswordSettingsScreen extends ItemCanvas {

    public PasswordSettingsScreen() {
        setActiveWidget(new SetPasswordScreen(this, this));
        setLeftSoftKey(new HomeAction());
        setRightSoftKey(new ConfirmCommand(this));
    }
}
