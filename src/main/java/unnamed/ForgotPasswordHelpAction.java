/*
 * Starts the forgot-password help task on its own thread each time the soft key fires.
 */
package unnamed;

final class ForgotPasswordHelpAction implements Action {

    ForgotPasswordHelpAction(ForgotPasswordCanvas screen) {
    }

    public final void perform(Widget widget) {
        new Thread(new ForgotPasswordHelpTask(this, widget)).start();
    }
}
