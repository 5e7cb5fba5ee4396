/*
 * A Runnable that takes its canvas from either kind of constructing action and asks that canvas to
 * process the purchase for its parent widget.
 */
package unnamed;

// Buys the electricity confirmed on the canvas (Proceed).
final class BackgroundOpTask implements Runnable {

    private final ElectricityPurchaseCanvas canvas;

    BackgroundOpTask(BackgroundOpAction action) {
        canvas = BackgroundOpAction.getParent(action);
    }

    BackgroundOpTask(RefreshAction action) {
        canvas = RefreshAction.getParent(action);
    }

    public final void run() {
        // The note is shown first, so it is on screen while processPurchase runs.
        DisplayManager.show(new NoteScreen("Note", "Purchasing electricity. Please wait."));
        canvas.processPurchase(canvas.parentWidget);
    }
}
