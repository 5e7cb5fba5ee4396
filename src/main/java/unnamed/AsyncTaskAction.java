package unnamed;

// Main menu: the meters to manage.
final class AsyncTaskAction implements ActionHandler {

    public final void perform(Widget widget) {
        new Thread(new LoadMetersTask(null)).start();
    }
}
