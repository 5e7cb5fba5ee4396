package unnamed;

// Main menu: the meter whose usage to show.
final class LoadMetersAction implements ActionHandler {

    public final void perform(Widget widget) {
        new Thread(new LoadMetersTask3(this)).start();
    }
}
