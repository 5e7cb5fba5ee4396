/*
 * Each perform starts a new thread that runs a BackgroundOpTask built from this action.
 */
package unnamed;

final class RefreshAction implements Action {


    private final ElectricityPurchaseCanvas canvas;


    RefreshAction(ElectricityPurchaseCanvas electricitypurchasecanvas) {
        canvas = electricitypurchasecanvas;
    }

    public final void perform(Widget w) {
        BackgroundOpTask refreshtask = new BackgroundOpTask(this);
        (new Thread(refreshtask)).start();
    }

    /**
     * A static accessor gives the task the private canvas of this action.
     */
    static ElectricityPurchaseCanvas getParent(RefreshAction action) {
        return action.canvas;
    }
}
