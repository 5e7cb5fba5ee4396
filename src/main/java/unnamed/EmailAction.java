/*
 * Each call starts an EmailTokenTask for the widget on a new thread.
 */
package unnamed;

final class EmailAction implements ActionHandler {

    EmailAction(TokenReceiptScreen screen) {
    }

    public final void perform(Widget widget) {
        new Thread(new EmailTokenTask(this, widget)).start();
    }
}
