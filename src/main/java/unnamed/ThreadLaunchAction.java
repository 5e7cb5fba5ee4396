package unnamed;

final class ThreadLaunchAction implements ActionHandler {

    private final VoucherDetailsScreen screen;

    ThreadLaunchAction(VoucherDetailsScreen voucherDetailsScreen) {
        this.screen = voucherDetailsScreen;
    }

    public final void onSelect(Widget w) {
        VoucherTask task = new VoucherTask(this, w);
        Thread thread = new Thread(task);
        thread.start();
    }
}
