/*
 * Runnable that shows a loading note, then a freshly built VoucherListForm in its place.
 */
package unnamed;

final class LoadVouchersTask implements Runnable {

   LoadVouchersTask(MenuScreen screen) {
   }

   public final void run() {
      DisplayManager.show(new NoteScreen("Note","Loading history. Please wait."));
      DisplayManager.show(new VoucherListForm());
   }
}
