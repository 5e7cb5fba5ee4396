/*
 * Shows a newly built main menu screen in place of the current one.
 */
package unnamed;

final class PurchaseMenuBackAction implements Action
{
    public final void perform(final Widget widget) {
        DisplayManager.show(new MainMenuScreen());
    }
    
    PurchaseMenuBackAction(final PurchaseMenuScreen purchaseMenuScreen) {
    }
}
