/*
 * Background task that shows a loading note, then replaces it with a new BuyElectricityCanvas.
 */
package unnamed;

final class CardLoader implements Runnable {

   CardLoader(AirtimeLaunchAction action) {
   }

   public final void run() {
      DisplayManager.show(new NoteScreen("Note","Loading card and meter details. Please wait."));
      DisplayManager.show(new BuyElectricityCanvas());
   }
}
