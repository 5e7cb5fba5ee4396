package unnamed;

final class BuyHelpLaunchAction implements Action
{
    public final void perform(final Widget widget) {
        final Runnable buyHelpTask2 = new BuyHelpTask2(this, widget);
        final Thread thread = new Thread(buyHelpTask2);
        thread.start();
    }

    BuyHelpLaunchAction(final BuyElectricityCanvas screen) {
    }
}
