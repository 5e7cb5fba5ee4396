/*
 * Action that starts an EmailVoucherTask on a new thread, handing it this action and the widget
 * that triggered it. The voucher details screen passed to the constructor is stored in a final
 * field.
 */
package unnamed;

final class EmailVoucherAction implements Action {

    private final VoucherDetailsScreen screen;

    EmailVoucherAction(VoucherDetailsScreen voucherDetailsScreen) {
        this.screen = voucherDetailsScreen;
    }

    public final void perform(Widget w) {
        EmailVoucherTask task = new EmailVoucherTask(this, w);
        Thread thread = new Thread(task);
        thread.start();
    }
}
