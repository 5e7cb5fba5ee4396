/*
 * Runs a RegisterHelpTask for the firing widget on a new thread, so perform returns without
 * waiting.
 */
package unnamed;

final class ThreadStarter
	implements Action {

	ThreadStarter(RegistrationCanvas screen) {
	}
	
	public final void perform(Widget widget) {	
		RegisterHelpTask task = new RegisterHelpTask(this, widget);
		new Thread(task).start();		
	}
}
