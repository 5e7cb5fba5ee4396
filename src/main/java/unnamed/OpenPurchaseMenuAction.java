/*
 * Opens a new PurchaseMenuScreen; both constructors ignore their input.
 */
package unnamed;

final class OpenPurchaseMenuAction implements Action
{
    public final void perform(final Widget widget) {
        DisplayManager.show(new PurchaseMenuScreen());
    }
    
    OpenPurchaseMenuAction() {
    }

    OpenPurchaseMenuAction(final BuyElectricityCanvas screen) {
    }
}
