package unnamed;

/**
 * Buy airtime.
 */
public final class HomeMenuScreen extends ItemCanvas {

    public HomeMenuScreen() {
        setActiveWidget(new BuyAirtimeScreen(this, this));
        setLeftSoftKey(new HomeMenuPurchaseAction(this));
        setRightSoftKey(new HomeBuyHelpLaunchAction(this));
    }
}
