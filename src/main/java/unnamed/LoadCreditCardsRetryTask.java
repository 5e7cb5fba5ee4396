/*
 * Shows a loading note, then replaces it with a new card list screen; the caller argument is not
 * stored.
 */
package unnamed;

final class LoadCreditCardsRetryTask implements Runnable {
    
    LoadCreditCardsRetryTask( LoadCardsLaunchAction caller ) {
    }
    
    public final void run() {
        DisplayManager.show( new NoteScreen("Note", "Loading credit cards. Please wait." ) );
        DisplayManager.show( new CardListHost() );
    }
}
