/*
 * Sets up the airtime canvas: the airtime screen becomes the active widget and two actions take
 * the soft keys.
 */
package unnamed;

/**
 * Buy airtime.
 */
public final class BuyAirtimeCanvas extends ItemCanvas {

    public BuyAirtimeCanvas() {
        setActiveWidget(new BuyAirtimeScreen(this, this));
        setLeftSoftKey(new HomeMenuPurchaseAction(this));
        setRightSoftKey(new HomeBuyHelpLaunchAction(this));
    }
}
