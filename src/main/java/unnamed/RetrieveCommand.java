/*
 * Runs a RegistrationProgress with this command and the widget on a new thread.
 */
package unnamed;

final class RetrieveCommand implements Action {
    public final void perform(Widget registerPassword) {
        new Thread(new RegistrationProgress(this, registerPassword)).start();
    }
}
