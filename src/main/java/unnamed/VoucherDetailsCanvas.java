/*
 * Shows a purchase's vouchers, with emailing on the right soft key; the left key's action depends
 * on mode.
 */
package unnamed;

import fi.j2me.powertime.Resources;

/**
 * The airtime vouchers of a purchase.
 */
public final class VoucherDetailsCanvas extends ItemCanvas {

    public int mode = Resources.voucherScreenMode;

    public VoucherDetailsCanvas() {
        VoucherDetailsScreen details = new VoucherDetailsScreen(this, this);
        setActiveWidget(details);
        // The field initializer has already run, so mode holds Resources.voucherScreenMode. A
        // value of 1 goes back to the voucher list, and any other value uses
        // LoadCardProductAction.
        if (mode == 1) {
            setLeftSoftKey(new BackToVouchersAction(this));
        } else {
            setLeftSoftKey(new LoadCardProductAction(this));
        }
        setRightSoftKey(new EmailVoucherAction(details));
    }
}
