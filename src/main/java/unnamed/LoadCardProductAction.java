package unnamed;

final class LoadCardProductAction implements Action {

    LoadCardProductAction(Owner electricityPurchaseCanvas) {}

    public final void handleEvent(Widget widget) {
        new Thread(new LoadCardProductTask(
                this)).start();
    }
}
