/*
 * Shows a wait note, then hands the widget from construction to PasswordValidator.changePassword,
 * which runs while the note is up.
 */
package unnamed;

final class PasswordSaveTask implements Runnable {
    PasswordSaveTask(PasswordSaveCommand action, Widget w) {
        this.screen = w;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Setting Password. Please wait."));
        PasswordValidator.changePassword(screen);
    }
    private final Widget screen;
}
