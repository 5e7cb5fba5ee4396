package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * Forgot password: the account's security question.
 */
public final class MainMenu extends ItemCanvas {

    public Vector securityInfo = Resources.recoveryDetails;

    public MainMenu() {
        setActiveWidget(new SecretAnswerWidget(this, this));
        setLeftSoftKey(new OpenHomeAction(this));
        setRightSoftKey(new ForgotHelpAction(this));
    }

    static Vector getSecurityInfo(MainMenu mainMenu) {
        return mainMenu.securityInfo;
    }
}
