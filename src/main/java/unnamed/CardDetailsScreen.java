package unnamed;

/**
 * Buy electricity.
 */
public final class CardDetailsScreen extends ItemCanvas {

    public CardDetailsScreen() {
        setActiveWidget(new BuyForm(this, this));
        setLeftSoftKey(new OpenPurchaseMenuAction(this));
        setRightSoftKey(new BuyHelpLaunchAction(this));
    }
}
