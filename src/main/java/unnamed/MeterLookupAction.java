/*
 * Handles an action by running a meter lookup for the widget on a new thread, so perform returns
 * at once.
 */
package unnamed;

final class MeterLookupAction implements ActionHandler {
    public final void perform( Widget widget ) {
       MeterLookupTask currentTask = new MeterLookupTask( this, widget );
       final Thread thread = new Thread(currentTask);
       thread.start();
	}

}
