package unnamed;

final class ThreadStarterListener implements Action {

   public final void onSelect(Widget w) {
      MeterMenuTask task = new MeterMenuTask(this, w);
      new Thread(task).start();
   }

   ThreadStarterListener(MeterMenu meterMenu) {
   }
}
