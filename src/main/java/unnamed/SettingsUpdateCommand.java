/*
 * Starts a settings update task for the widget on its own thread, so perform returns at once.
 */
package unnamed;

final class SettingsUpdateCommand implements ActionHandler
{
    public final void perform(final Widget widget) {
        final Runnable settingsUpdateTask = new SettingsUpdateTask(this, widget);
        final Thread thread = new Thread(settingsUpdateTask);
        thread.start();
    }
}
