/*
 * Shows a wait note, then passes the stored widget to CustomerFormValidator.validateAndSave, which
 * runs with the note displayed.
 */
package unnamed;

final class SettingsUpdateTask implements Runnable {

    SettingsUpdateTask(SettingsUpdateCommand action, Widget w) {
        this.screen = w;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Updating settings. Please wait."));
        CustomerFormValidator.validateAndSave(screen);
    }
    private final Widget screen;
}
