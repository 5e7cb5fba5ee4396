/*
 * Starts BuyElectricityHelpTask on a new thread so the help screen is built off the calling
 * thread.
 */
package unnamed;

final class BuyHelpLaunchAction implements Action
{
    public final void perform(final Widget widget) {
        final Runnable helpTask = new BuyElectricityHelpTask(this, widget);
        final Thread thread = new Thread(helpTask);
        thread.start();
    }

    BuyHelpLaunchAction(final BuyElectricityCanvas screen) {
    }
}
