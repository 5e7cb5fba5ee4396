/*
 * Runnable that first shows a please-wait note screen, then updates meter credit using the widget
 * captured at construction.
 */
package unnamed;

final class CreditUpdater implements Runnable {

    private final Widget screen;

    CreditUpdater(final MeterCreditAction parent, final Widget screen) {
        this.screen = screen;
    }

    public final void run() {
            // Busy screen
            DisplayManager.show(new NoteScreen("Note", "Updating meter credit. Please wait."));
            // Runs only after the note has been handed to the display manager.
            MeterCreditUpdater.updateMeterCredit(screen);

    }
}
