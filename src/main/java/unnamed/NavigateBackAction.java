package unnamed;

final class NavigateBackAction implements Action {


    private final ElectricityPurchaseCanvas canvas;


    NavigateBackAction(ElectricityPurchaseCanvas electricitypurchasecanvas) {
        canvas = electricitypurchasecanvas;
    }

    public final void a(Widget w) {
        DisplayManager.display.setCurrent(canvas.parentWidget.getCanvas());
    }
}
