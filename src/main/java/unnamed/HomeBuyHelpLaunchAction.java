/*
 * Starts BuyHelpTask on a new thread with the widget that triggered the action.
 */
package unnamed;

final class HomeBuyHelpLaunchAction implements Action
{
    public final void perform(final Widget widget) {
        final Runnable buyHelpTask = new BuyHelpTask(this, widget);
        final Thread thread = new Thread(buyHelpTask);
        thread.start();
    }
    
    HomeBuyHelpLaunchAction(final BuyAirtimeCanvas screen) {
    }
}
