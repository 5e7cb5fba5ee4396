/*
 * Shows a wait note, then a help screen titled History Help for the HistoryMenu topic, which is
 * given the stored screen.
 */
package unnamed;

final class HistoryHelpTask implements Runnable
{
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("History Help", "HistoryMenu", this.screen));
    }
    private final Widget screen;
    
    HistoryHelpTask(final PurchaseHistoryLeftKey historyScreen, final Widget screen) {
        this.screen = screen;
    }
}
