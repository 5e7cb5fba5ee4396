/*
 * Displays a wait note, then builds and displays the purchase history screen, which replaces the
 * note.
 */
package unnamed;

final class HistoryLoader implements Runnable {
    HistoryLoader(LoadHistoryAction historyLoadAction) {
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading history. Please wait."));
        DisplayManager.show(new PurchaseHistoryScreen());
    }
}
