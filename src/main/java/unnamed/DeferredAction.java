/*
 * Runnable that, when run, passes the widget given at construction to
 * LoginController.performLogin.
 */
package unnamed;

final class DeferredAction implements Runnable {

    DeferredAction(LoginListener listener, Widget w) {
        this.screen = w;
    }

    public final void run() {
    	LoginController.performLogin(screen);
    }
    private final Widget screen;
}
