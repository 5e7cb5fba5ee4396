/*
 * Each call starts a HistoryHelpTask for the widget on its own thread.
 */
package unnamed;

final class PurchaseHistoryLeftKey implements Action {

    PurchaseHistoryLeftKey(PurchaseHistoryScreen screen) {
    }

    public final void perform(Widget widget) {
        new Thread(new HistoryHelpTask(this, widget)).start();
    }
}
