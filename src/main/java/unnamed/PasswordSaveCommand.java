/*
 * Starts a password save task for the widget on its own thread, so perform returns at once.
 */
package unnamed;

final class PasswordSaveCommand implements ActionHandler
{
    public final void perform(final Widget widget) {
        final Runnable passwordSaveTask = new PasswordSaveTask(this, widget);
        final Thread thread = new Thread(passwordSaveTask);
        thread.start();
    }
}
