/*
 * Shows a wait note, builds the usage help screen for the stored widget under it, then displays
 * that screen.
 */
package unnamed;

final class UsageHelpTask implements Runnable {

	UsageHelpTask(BackgroundCheckAction action, Widget w) {
		this.screen = w;
	}

	public final void run() {
		DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
		DisplayManager.show(new HelpScreen("Usage Help", "KeyIndicatorMenu", screen));
	}
    private final Widget screen;
}
