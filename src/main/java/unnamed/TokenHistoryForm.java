/*
 * Form that creates a full-width list below the header and stores it in the given
 * PurchaseHistoryScreen through its static setter, where getTokenList reads it back; the soft keys
 * are labelled Back and Help.
 */
package unnamed;

final class TokenHistoryForm extends FormScreen {


    public TokenHistoryForm(PurchaseHistoryScreen purchasehistoryscreen, ItemCanvas itemcanvas, String s) {
        super(itemcanvas, s);
        PurchaseHistoryScreen.setTokenList(purchasehistoryscreen, new ListContainer(this, 100, 100 - headerHeight));
        PurchaseHistoryScreen.getTokenList(purchasehistoryscreen).setY(headerHeight);
        layoutContent();
        setRightLabel("Back");
        setLeftLabel("Help");
    }
}
