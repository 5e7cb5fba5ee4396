/*
 * Replaces the current screen with a new MenuScreen, whatever widget is passed.
 */
package unnamed;

final class PurchaseHistoryRightKey implements Action {

    PurchaseHistoryRightKey(PurchaseHistoryScreen screen) {
    }

    public final void perform(Widget widget) {
        DisplayManager.show(new MenuScreen());
    }
}
