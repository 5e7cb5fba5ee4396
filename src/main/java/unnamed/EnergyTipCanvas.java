/*
 * Canvas showing a MessageForm under the app title, with a back-to-energy-tips left soft key and a
 * shared static OpenEnergyTipsAction as defaultListener.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class EnergyTipCanvas extends ItemCanvas {
    public String title;
    public static ActionHandler defaultListener;
    static {
        defaultListener = new OpenEnergyTipsAction();
    }

    public EnergyTipCanvas() {
        this.title = Resources.appTitle;
        this.setActiveWidget(new MessageForm(this, this));
        this.setLeftSoftKey(new BackToEnergyTipsAction(this));
    }
}
