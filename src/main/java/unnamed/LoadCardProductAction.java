/*
 * Starts a LoadCardProductTask on a new thread whenever this action is performed.
 */
package unnamed;

final class LoadCardProductAction implements Action {

    LoadCardProductAction(VoucherDetailsCanvas screen) {}

    public final void perform(Widget widget) {
        new Thread(new LoadCardProductTask(
                this)).start();
    }
}
