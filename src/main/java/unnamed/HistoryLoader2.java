package unnamed;

final class HistoryLoader2 implements Runnable {

   HistoryLoader2(MenuScreen screen) {
   }

   public final void run() {
      DisplayManager.show(new NoteScreen("Note","Loading history. Please wait."));
      DisplayManager.show(new VoucherListForm());
   }
}
