/*
 * When run, shows a "Submitting Registration" note, then submits the registration widget given at
 * construction.
 */
package unnamed;

final class RegistrationSubmitTask implements Runnable {
    private final Widget registration;

    RegistrationSubmitTask(BackgroundLoadAction action, Widget registration) {
        this.registration = registration;
    }

    public final void run() {
        // The note is displayed before the submit call is made.
        DisplayManager.show(new NoteScreen("Note", "Submitting Registration"));
        RegistrationValidator.submitRegistration(this.registration);
    }
}
