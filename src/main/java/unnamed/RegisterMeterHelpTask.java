/*
 * Shows a loading note, then a HelpScreen for the "RegisterMeterMenu" topic, passing on the widget
 * given at construction.
 */
package unnamed;

final class RegisterMeterHelpTask
	implements Runnable {

	private final Widget formScreen;
	
	RegisterMeterHelpTask(OptionsHelpLaunchAction action, Widget formScreen) {
		this.formScreen = formScreen;
	}
	
	public final void run() {
		DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
		DisplayManager.show(new HelpScreen("Register Help", "RegisterMeterMenu", formScreen));
	}

}
