package unnamed;

final class ItemListScreen extends FormScreen {


    public ItemListScreen(PurchaseHistoryScreen purchasehistoryscreen, ItemCanvas itemcanvas, String s) {
        super(itemcanvas, s);
        PurchaseHistoryScreen.setTokenList(purchasehistoryscreen, new ListContainer(this, 100, 100 - headerHeight));
        PurchaseHistoryScreen.getTokenList(purchasehistoryscreen).setY(headerHeight);
        layoutContent();
        setRightLabel("Back");
        setLeftLabel("Help");
    }
}
