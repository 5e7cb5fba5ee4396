package unnamed;

final class LoadAccountAction implements ActionHandler {
    public final void perform( Widget widget ) {
        LoadAccountTask currentTask = new LoadAccountTask( this );
        final Thread thread = new Thread(currentTask);
        thread.start();
    }

}
