/*
 * Builds a titled form screen with a list container below the header, hands the list to the
 * purchase menu screen, and labels the left soft key Back.
 */
package unnamed;

final class PurchaseMenuForm extends FormScreen {

    public PurchaseMenuForm(PurchaseMenuScreen purchasemenuscreen, ItemCanvas itemcanvas, String s) {
        super(itemcanvas, s);
        PurchaseMenuScreen.setPurchaseMenu(purchasemenuscreen, new ListContainer(this, 100, 100 - headerHeight));
        PurchaseMenuScreen.getPurchaseMenu(purchasemenuscreen).setY(headerHeight);
        layoutContent();
        setLeftLabel("Back");
    }
}
