package unnamed;

final class HistoryLoader3 implements Runnable {

    HistoryLoader3(HistoryMenu historymenu) {
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading history. Please wait."));
        DisplayManager.show(new VoucherListForm());
    }
}
