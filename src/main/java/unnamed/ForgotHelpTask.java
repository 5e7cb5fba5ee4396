/*
 * Runs on a worker thread. It shows a loading note, then the forgot help screen tied to the stored
 * widget, in that order.
 */
package unnamed;

final class ForgotHelpTask implements Runnable {


    private final Widget screen;

    ForgotHelpTask(ForgotHelpAction forgothelpaction, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Forgot Help", "ForgotAnswerMenu", screen));
    }
}
