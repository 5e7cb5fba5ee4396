/*
 * Shows a loading note, then replaces it with a new card list screen.
 */
package unnamed;

final class LoadCreditCardsTask implements Runnable {
    LoadCreditCardsTask(LoadCardsAction caller) {
    }
    
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading credit cards. Please wait."));
        DisplayManager.show(new CardListHost());
    }
}
