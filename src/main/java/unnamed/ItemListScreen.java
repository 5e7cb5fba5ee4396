package unnamed;

final class ItemListScreen extends FormScreen {


    public ItemListScreen(PurchaseHistoryScreen purchasehistoryscreen, ItemCanvas itemcanvas, String s) {
        super(itemcanvas, s);
        purchasehistoryscreen.tokenList = new ListContainer(this, 100, 100 - headerHeight);
        purchasehistoryscreen.tokenList.setY(headerHeight);
        layoutChildren();
        setRightLabel("Back");
        setLeftLabel("Help");
    }
}
