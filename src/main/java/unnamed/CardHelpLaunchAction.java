/*
 * Starts CardHelpTask on a new thread, passing the widget that triggered the action.
 */
package unnamed;

final class CardHelpLaunchAction implements Action
{
    public final void perform(final Widget widget) {
        final Runnable cardHelpTask = new CardHelpTask(this, widget);
        final Thread thread = new Thread(cardHelpTask);
        thread.start();
    }
    
    CardHelpLaunchAction(final CardEditCanvas screen) {
    }
}
