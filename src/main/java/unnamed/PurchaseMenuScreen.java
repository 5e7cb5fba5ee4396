/*
 * Shows the two purchase kinds as list rows and, when FIRE is pressed, starts the matching loader
 * on a background thread. The purchaseMenu list is reached from other code only through the static
 * setter and getter. It must be assigned before the constructor fills it.
 */
package unnamed;

/**
 * Buy: electricity or airtime.
 */
public final class PurchaseMenuScreen extends ItemCanvas {

    private ListContainer purchaseMenu;

    public PurchaseMenuScreen() {
        setActiveWidget(new PurchaseMenuForm(this, this, "Buy"));
        setLeftSoftKey(new PurchaseMenuBackAction(this));
        // These row texts are the exact strings that keyPressed compares against.
        purchaseMenu.populate("Electricity");
        purchaseMenu.populate("Airtime");
    }

    public final void keyPressed(int keyCode) {
        if (getGameAction(keyCode) == FIRE) {
            String text = "";
            // If several widgets are active, the last one found wins. With none active, text stays
            // empty and no task starts.
            for (int i = 0; i < widgets.size(); i++) {
                Widget widget = (Widget) widgets.elementAt(i);
                if (widget.isActive()) {
                    text = ((TextWidget) widget).getText();
                }
            }
            if (text.equals("Electricity")) {
                new Thread(new LoadCardMeterTask(this)).start();
            } else if (text.equals("Airtime")) {
                new Thread(new LoadProductTask(this)).start();
            }
        } else {
            super.keyPressed(keyCode);
        }
    }

    static ListContainer setPurchaseMenu(PurchaseMenuScreen screen, ListContainer menu) {
        screen.purchaseMenu = menu;
        return menu;
    }

    static ListContainer getPurchaseMenu(PurchaseMenuScreen screen) {
        return screen.purchaseMenu;
    }
}
