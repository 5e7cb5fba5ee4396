/*
 * Sets up the electricity canvas: the buy form becomes the active widget and two actions take the
 * soft keys.
 */
package unnamed;

/**
 * Buy electricity.
 */
public final class BuyElectricityCanvas extends ItemCanvas {

    public BuyElectricityCanvas() {
        setActiveWidget(new BuyForm(this, this));
        setLeftSoftKey(new OpenPurchaseMenuAction(this));
        setRightSoftKey(new BuyHelpLaunchAction(this));
    }
}
