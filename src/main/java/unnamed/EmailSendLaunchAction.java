/*
 * Starts SendEmailTask on a new thread with the widget that triggered the action.
 */
package unnamed;

final class EmailSendLaunchAction implements Action
{
    public final void perform(final Widget widget) {
        final Runnable emailSendTask = new SendEmailTask(this, widget);
        final Thread thread = new Thread(emailSendTask);
        thread.start();
    }

    EmailSendLaunchAction(final EmailSupportCanvas screen) {
    }
}
