/*
 * Shows a loading note that stays up while the purchase history screen is built, then shows that
 * screen.
 */
package unnamed;

final class HistoryLoadTask implements Runnable {
    HistoryLoadTask(LoadHistoryAction backgroundStartAction) {
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading history. Please wait."));
        DisplayManager.show(new PurchaseHistoryScreen());
    }
}
