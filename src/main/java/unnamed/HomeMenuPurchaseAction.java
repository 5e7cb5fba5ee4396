/*
 * Opens a new PurchaseMenuScreen; the constructor argument is not kept.
 */
package unnamed;

final class HomeMenuPurchaseAction implements Action
{
    public final void perform(final Widget widget) {
        DisplayManager.show(new PurchaseMenuScreen());
    }
    
    HomeMenuPurchaseAction(final BuyAirtimeCanvas screen) {
    }
}
