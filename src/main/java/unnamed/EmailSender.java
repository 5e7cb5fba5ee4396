/*
 * Background task that shows a please-wait note and then has TokenScreen email the token for the
 * stored widget.
 */
package unnamed;

final class EmailSender
	implements Runnable {

	private final Widget widget;
	private final EmailSenderLaunchAction emailHandler;
	
	EmailSender(EmailSenderLaunchAction emailHandler1, Widget widget) {
		emailHandler = emailHandler1;
		this.widget = widget;
	}
	
	public final void run() {
		DisplayManager.show(new NoteScreen("Note", "Sending Email. Please Wait."));
		TokenScreen.emailToken(widget);
	}

}
