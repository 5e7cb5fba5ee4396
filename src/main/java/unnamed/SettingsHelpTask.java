/*
 * Shows a wait note, then a help screen titled Settings Help for the PersonalDetailsMenu topic,
 * which is given the stored screen.
 */
package unnamed;

final class SettingsHelpTask implements Runnable
{

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Settings Help", "PersonalDetailsMenu", this.screen));
    }
    private final Widget screen;
    
    SettingsHelpTask(final BackgroundSyncAction backgroundSyncAction, final Widget screen) {
        this.screen = screen;
    }
}
