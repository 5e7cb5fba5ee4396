/*
 * Action that starts a VirtualMeterHelpTask on a new thread with itself and the triggering widget;
 * the screen passed to the constructor is not kept.
 */
package unnamed;

final class ThreadStarterListener implements Action {

   public final void perform(Widget w) {
      VirtualMeterHelpTask task = new VirtualMeterHelpTask(this, w);
      new Thread(task).start();
   }

   ThreadStarterListener(VirtualMeterCanvas screen) {
   }
}
