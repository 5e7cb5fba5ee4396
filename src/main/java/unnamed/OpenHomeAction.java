/*
 * Opens a new ForgotPasswordCanvas when performed; the constructor argument is not kept.
 */
package unnamed;

final class OpenHomeAction implements Action {


    OpenHomeAction(SecurityQuestionCanvas screen) {
      
    }

    public final void perform(Widget widget) {
        DisplayManager.show(new ForgotPasswordCanvas());
    }
}
