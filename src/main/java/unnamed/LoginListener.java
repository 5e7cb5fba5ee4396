/*
 * Each call starts a DeferredAction for the widget on a new thread.
 */
package unnamed;

final class LoginListener implements ActionHandler {

    public final void perform(Widget widget) {
        new Thread(new DeferredAction(this, widget)).start();
    }
}
