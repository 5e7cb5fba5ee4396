/*
 * Runs on a worker thread. It shows a loading note, then the register help screen tied to the
 * stored widget.
 */
package unnamed;

final class RegisterHelpTask implements Runnable {


    private final Widget screen;

    RegisterHelpTask(ThreadStarter threadstarter, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Register Help", "RegisterMenu", screen));
    }
}
