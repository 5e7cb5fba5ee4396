package unnamed;

final class SubmitTask implements Runnable {

    private final Widget screen;

    SubmitTask(SubmitAction action, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Voucher Help", "VoucherListMenu", screen));
    }
}
