/*
 * Starts LoadCreditCardsRetryTask on a new thread; the triggering widget is not passed on.
 */
package unnamed;

final class LoadCardsLaunchAction implements Action
{
    public final void perform(final Widget widget) {
                final Runnable loadTask = new LoadCreditCardsRetryTask(this);
                final Thread thread = new Thread(loadTask);
                thread.start();
    }
    
    LoadCardsLaunchAction(final CardEditCanvas screen) {
    }
}
