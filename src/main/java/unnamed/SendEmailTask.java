/*
 * Background job that shows a wait note and then passes the stored screen to the email dispatcher
 * to send.
 */
package unnamed;

final class SendEmailTask implements Runnable
{
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Sending Email. Please Wait."));
        EmailDispatcher.sendEmail(this.screen);
    }
    
    private final EmailSendLaunchAction owner;
    private final Widget screen;
    
    SendEmailTask(final EmailSendLaunchAction owner, final Widget screen) {
        this.owner = owner;
        this.screen = screen;
    }
}
