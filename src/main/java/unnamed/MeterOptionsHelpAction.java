/*
 * Action that starts a MeterOptionsHelpTask on a new thread, passing itself and the triggering
 * widget.
 */
package unnamed;

final class MeterOptionsHelpAction implements Action {

	public final void perform(Widget w) {
		MeterOptionsHelpTask task = new MeterOptionsHelpTask(this, w);
		Thread thread = new Thread(task);
		thread.start();
	}

	MeterOptionsHelpAction(MeterOptionsCanvas menu) {
	}
}
