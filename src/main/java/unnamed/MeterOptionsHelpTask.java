/*
 * Runs on a worker thread. It shows a wait note, then the help page for the MeterOptionsMenu
 * topic, and passes on the screen it was started from.
 */
package unnamed;

final class MeterOptionsHelpTask implements Runnable {

    private final Widget screen;

    MeterOptionsHelpTask(MeterOptionsHelpAction listener, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Meter Help", "MeterOptionsMenu", screen));
    }
}
