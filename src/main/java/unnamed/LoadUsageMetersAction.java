package unnamed;

// Main menu: the meter whose usage to show.
final class LoadUsageMetersAction implements ActionHandler {

    public final void perform(Widget widget) {
        // Usage meters load on a new thread, leaving the key handler free.
        new Thread(new LoadUsageMetersTask(this)).start();
    }
}
