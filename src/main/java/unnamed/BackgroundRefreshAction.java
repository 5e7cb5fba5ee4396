/*
 * Each perform starts a new thread that runs a UserDetailsLoader for the given widget.
 */
package unnamed;

final class BackgroundRefreshAction implements ActionHandler {

    public final void perform(Widget w) {
        UserDetailsLoader userdetailsloader = new UserDetailsLoader(this, w);
        (new Thread(userdetailsloader)).start();
    }
}
