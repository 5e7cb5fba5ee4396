package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * Registration: the customer's details, for the meter looked up before.
 */
public final class RegistrationCanvas extends ItemCanvas {

    /**
     * details refers to whatever Resources.items holds when the canvas is created, before the form
     * is built.
     */
    public Vector details = Resources.items;

    public RegistrationCanvas() {
        setActiveWidget(new RegisterDetailsForm(this, this));
        setLeftSoftKey(new OpenBankAction(this));
        setRightSoftKey(new ThreadStarter(this));
    }
}
