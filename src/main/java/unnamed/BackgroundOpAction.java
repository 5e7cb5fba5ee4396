/*
 * Each perform starts a new thread that runs a BackgroundOpTask built from this action. The task
 * can reach the purchase canvas through getParent.
 */
package unnamed;

final class BackgroundOpAction implements Action {


    private final ElectricityPurchaseCanvas canvas;


    BackgroundOpAction(ElectricityPurchaseCanvas electricitypurchasecanvas) {
        canvas = electricitypurchasecanvas;
    }

    public final void perform(Widget w) {
        BackgroundOpTask backgroundoptask = new BackgroundOpTask(this);
        (new Thread(backgroundoptask)).start();
    }

    /**
     * A static accessor lets code that holds only the action read its private canvas.
     */
    static ElectricityPurchaseCanvas getParent(BackgroundOpAction action) {
        return action.canvas;
    }
}
