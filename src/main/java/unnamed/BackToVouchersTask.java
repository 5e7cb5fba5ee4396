package unnamed;

final class BackToVouchersTask implements Runnable {

    BackToVouchersTask(HistoryMenu historymenu) {
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading history. Please wait."));
        DisplayManager.show(new VoucherListForm());
    }
}
