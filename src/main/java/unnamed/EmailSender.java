package unnamed;

final class EmailSender
	implements Runnable {

	private final Widget widget;
	private final EmailTokenAction emailHandler;
	
	EmailSender(EmailTokenAction emailHandler1, Widget widget) {
		emailHandler = emailHandler1;
		this.widget = widget;
	}
	
	public final void run() {
		DisplayManager.show(new NoteScreen("Note", "Sending Email. Please Wait."));
		TokenScreen.emailToken(widget);
	}

}
