/*
 * Runnable that shows a loading note, then the purchase history screen.
 */
package unnamed;

final class TransactionLoader implements Runnable {

   TransactionLoader(MenuScreen screen) {
   }

   public final void run() {
      DisplayManager.show(new NoteScreen("Note","Loading history. Please wait."));
      DisplayManager.show(new PurchaseHistoryScreen());
   }
}
