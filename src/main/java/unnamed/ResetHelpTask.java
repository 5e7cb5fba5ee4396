/*
 * Shows a wait note while the reset help screen is built for the stored widget, then shows that
 * help screen.
 */
package unnamed;

final class ResetHelpTask implements Runnable {

    ResetHelpTask(ConfirmCommand command, Widget w) {
        this.screen = w;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));

        DisplayManager.show(new HelpScreen("Reset Help", "ResetPasswordMenu", screen));

    }
    private final Widget screen;
}
