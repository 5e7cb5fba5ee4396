/*
 * Each perform starts a new thread that runs a RegistrationSubmitTask for the given widget, so the
 * caller is not blocked.
 */
package unnamed;

final class BackgroundLoadAction implements ActionHandler {
    public final void perform(Widget w) {
        RegistrationSubmitTask registrationsubmittask = new RegistrationSubmitTask(this, w);
        (new Thread(registrationsubmittask)).start();
    }
}
