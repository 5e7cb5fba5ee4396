/*
 * Shows a registration progress note, then registers a meter for the widget given at construction,
 * blocking on whichever thread runs it.
 */
package unnamed;

final class RegistrationProgress implements Runnable {

    RegistrationProgress(RetrieveCommand retrievecommand, Widget widget) {
        target = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Meter registration in progress. Please wait."));
        MeterRegistration.registerMeter(target);
    }
    private final Widget target;
}
