/*
 * Passes the return to the voucher list to a background thread each time the soft key fires.
 */
package unnamed;

final class BackToVouchersAction implements Action {

    BackToVouchersAction(VoucherDetailsCanvas owner) {
    }

    public final void perform(Widget widget) {
        new Thread(new BackToVouchersTask(this)).start();
    }
}
