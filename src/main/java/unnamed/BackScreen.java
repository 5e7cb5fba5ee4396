package unnamed;

final class BackScreen extends FormScreen {

    public BackScreen(PurchaseMenuScreen purchasemenuscreen, ItemCanvas itemcanvas, String s) {
        super(itemcanvas, s);
        PurchaseMenuScreen.setPurchaseMenu(purchasemenuscreen, new ListContainer(this, 100, 100 - headerHeight));
        PurchaseMenuScreen.getPurchaseMenu(purchasemenuscreen).setY(headerHeight);
        layoutContent();
        setLeftLabel("Back");
    }
}
