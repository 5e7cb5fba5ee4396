package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * Registration: the customer's details, for the meter looked up before.
 */
public final class StartMenuScreen extends ItemCanvas {

    public Vector details = Resources.items;

    public StartMenuScreen() {
        setActiveWidget(new RegisterDetailsForm(this, this));
        setLeftSoftKey(new OpenBankAction(this));
        setRightSoftKey(new ThreadStarter(this));
    }
}
