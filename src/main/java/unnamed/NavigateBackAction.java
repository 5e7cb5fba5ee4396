package unnamed;

final class NavigateBackAction implements Action {


    private final ElectricityPurchaseCanvas canvas;


    NavigateBackAction(ElectricityPurchaseCanvas electricitypurchasecanvas) {
        canvas = electricitypurchasecanvas;
    }

    public final void perform(Widget w) {
        // Shows the canvas of the purchase canvas's parent widget, which replaces the current
        // screen.
        DisplayManager.display.setCurrent(canvas.parentWidget.getCanvas());
    }
}
