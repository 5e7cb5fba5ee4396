/*
 * Launches an email sender for the given widget on a new thread, so perform returns without
 * waiting for the send.
 */
package unnamed;

final class EmailSenderLaunchAction implements Action
{
    private final TokenScreen screen;
    
    EmailSenderLaunchAction(final TokenScreen screen) {
        this.screen = screen;
    }
    
    public final void perform(final Widget widget) {
        final Runnable emailSender = new EmailSender(this, widget);
        final Thread thread = new Thread(emailSender);
        thread.start();
    }
}
