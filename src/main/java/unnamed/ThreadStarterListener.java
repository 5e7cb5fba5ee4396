package unnamed;

final class ThreadStarterListener implements Action {

   public final void perform(Widget w) {
      MeterMenuTask task = new MeterMenuTask(this, w);
      new Thread(task).start();
   }

   ThreadStarterListener(VirtualMeterCanvas screen) {
   }
}
