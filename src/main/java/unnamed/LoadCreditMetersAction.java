package unnamed;

// Main menu: the meter whose credit to update.
final class LoadCreditMetersAction implements ActionHandler {

    public final void perform(Widget widget) {
        // The meters are loaded on a new thread, not in the key handler.
        new Thread(new LoadCreditMetersTask(this)).start();
    }
}
