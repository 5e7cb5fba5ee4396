/*
 * Handles an action by starting a new thread that runs a settings-loading task.
 */
package unnamed;

final class LoadDetailsAction implements ActionHandler {
    public final void perform( Widget widget ) {
       LoadSettingsTask currentTask = new LoadSettingsTask( this );
       final Thread thread = new Thread(currentTask);
       thread.start();
	}

}
