package unnamed;

// Main menu: the meters to manage.
final class LoadMetersAction implements ActionHandler {

    public final void perform(Widget widget) {
        // Started on its own thread; the task is given null as its caller.
        new Thread(new LoadMetersTask(null)).start();
    }
}
