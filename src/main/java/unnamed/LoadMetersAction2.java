package unnamed;

// Main menu: the meter whose credit to update.
final class LoadMetersAction2 implements ActionHandler {

    public final void perform(Widget widget) {
        new Thread(new LoadMetersTask2(this)).start();
    }
}
