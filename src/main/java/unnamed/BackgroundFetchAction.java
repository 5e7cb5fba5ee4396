package unnamed;

final class BackgroundFetchAction implements ActionHandler {
    public final void a(Widget w) {
        RegisterCardTask registercardtask = new RegisterCardTask(this, w);
        (new Thread(registercardtask)).start();
    }
}
