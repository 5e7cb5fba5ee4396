/*
 * Starts a ForgotHelpTask for the acting widget on a new thread; the constructor argument is
 * ignored.
 */
package unnamed;

final class ForgotHelpAction implements Action {


    ForgotHelpAction(SecurityQuestionCanvas screen) {
      
    }

    public final void perform(Widget w) {
        ForgotHelpTask forgothelptask = new ForgotHelpTask(this, w);
        (new Thread(forgothelptask)).start();
    }
}
