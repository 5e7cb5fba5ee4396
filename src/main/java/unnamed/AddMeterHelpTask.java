/*
 * Runnable that first shows a loading note and then opens the meter help screen, handing it the
 * widget given at construction.
 */
package unnamed;

final class AddMeterHelpTask implements Runnable {
    private final Widget screen;
    
    AddMeterHelpTask(CardAddListener cardAddListener, Widget meterData) {
        this.screen = meterData;
    }
    
    public final void run() {
        // Show please wait note
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        // Show meter help
        DisplayManager.show(new HelpScreen("Meter Help", "MeterAddMenu", screen));
    }
}
