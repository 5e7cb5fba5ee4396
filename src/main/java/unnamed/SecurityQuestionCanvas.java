/*
 * Shows the security question form, with home on the left soft key and help on the right. The
 * question data is read from Resources.recoveryDetails when the canvas is built, and
 * getSecurityInfo returns it.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * Forgot password: the account's security question.
 */
public final class SecurityQuestionCanvas extends ItemCanvas {

    public Vector securityInfo = Resources.recoveryDetails;

    public SecurityQuestionCanvas() {
        setActiveWidget(new SecretAnswerWidget(this, this));
        setLeftSoftKey(new OpenHomeAction(this));
        setRightSoftKey(new ForgotHelpAction(this));
    }

    static Vector getSecurityInfo(SecurityQuestionCanvas canvas) {
        return canvas.securityInfo;
    }
}
