/*
 * Action that starts a MeterLoadTask on a new thread; the screen passed to the constructor is not
 * kept.
 */
package unnamed;

final class MeterLoadListener implements Action {

	public final void perform(Widget w) {
		MeterLoadTask task = new MeterLoadTask(this);
		Thread thread = new Thread(task);
		thread.start();
	}

	MeterLoadListener(VirtualMeterCanvas screen) {
	}
}
