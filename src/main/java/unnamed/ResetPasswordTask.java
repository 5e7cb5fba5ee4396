/*
 * Runs on a worker thread. It shows a reset note, then passes the stored widget to
 * PasswordReset.resetPassword.
 */
package unnamed;

final class ResetPasswordTask implements Runnable {


    private final Widget screen;

    ResetPasswordTask(SecretAnswerValidator secretanswervalidator, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Resetting password. Please wait."));
        PasswordReset.resetPassword(screen);
    }
}
