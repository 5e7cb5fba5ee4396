package unnamed;

final class LoadCardProductAction implements Action {

    LoadCardProductAction(Owner electricityPurchaseCanvas) {}

    public final void perform(Widget widget) {
        new Thread(new LoadCardProductTask(
                this)).start();
    }
}
