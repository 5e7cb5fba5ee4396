package unnamed;

final class ThreadLaunchAction implements Action {

    private final VoucherDetailsScreen screen;

    ThreadLaunchAction(VoucherDetailsScreen voucherDetailsScreen) {
        this.screen = voucherDetailsScreen;
    }

    public final void perform(Widget w) {
        VoucherTask task = new VoucherTask(this, w);
        Thread thread = new Thread(task);
        thread.start();
    }
}
