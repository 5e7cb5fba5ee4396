package unnamed;

final class BackgroundRefreshAction implements ActionHandler {

    public final void a(Widget w) {
        UserDetailsLoader userdetailsloader = new UserDetailsLoader(this, w);
        (new Thread(userdetailsloader)).start();
    }
}
