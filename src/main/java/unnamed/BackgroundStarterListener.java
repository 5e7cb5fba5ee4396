/*
 * Action that, when performed, starts a LoadMetersTask on a new thread, so the caller returns at
 * once; the menu passed to the constructor is not kept.
 */
package unnamed;

final class BackgroundStarterListener implements Action {

   public final void perform(Widget w) {
      LoadMetersTask task = new LoadMetersTask(this);
      Thread thread = new Thread(task);
      thread.start();
   }

   BackgroundStarterListener(MeterOptionsCanvas menu) {
   }
}
