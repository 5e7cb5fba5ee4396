package unnamed;

final class HelpLoader2
	implements Runnable {

	private final Widget formScreen;
	
	HelpLoader2(OptionsHelpLaunchAction action, Widget formScreen) {
		this.formScreen = formScreen;
	}
	
	public final void run() {
		DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
		DisplayManager.show(new HelpScreen("Register Help", "RegisterMeterMenu", formScreen));
	}

}
