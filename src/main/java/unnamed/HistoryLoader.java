package unnamed;

final class HistoryLoader implements Runnable {
    HistoryLoader(HistoryLoadAction historyLoadAction) {
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading history. Please wait."));
        DisplayManager.show(new PurchaseHistoryScreen());
    }
}
