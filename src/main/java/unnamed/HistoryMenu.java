package unnamed;

final class HistoryMenu implements Action {

    HistoryMenu(VoucherDetailsCanvas owner) {
    }

    public final void perform(Widget widget) {
        new Thread(new BackToVouchersTask(this)).start();
    }
}
