/*
 * When run, shows a loading note and then at once replaces it with a new voucher list form.
 */
package unnamed;

final class BackToVouchersTask implements Runnable {

    BackToVouchersTask(BackToVouchersAction action) {
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading history. Please wait."));
        DisplayManager.show(new VoucherListForm());
    }
}
