package unnamed;

final class HistoryMenu implements Action {

    HistoryMenu(Owner owner) {
    }

    public final void perform(Widget widget) {
        new Thread(new HistoryLoader3(this)).start();
    }
}
