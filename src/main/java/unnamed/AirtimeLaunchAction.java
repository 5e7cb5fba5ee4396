/*
 * Runs a card loader, built around this action, on a new thread so perform returns at once.
 */
package unnamed;

final class AirtimeLaunchAction implements Action
{
    public final void perform(final Widget widget) {
        final Runnable airtimeTask = new CardLoader(this);
        final Thread thread = new Thread(airtimeTask);
        thread.start();
    }

    AirtimeLaunchAction(final TokenScreen tokenScreen) {
    }
}
