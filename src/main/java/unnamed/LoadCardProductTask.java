/*
 * Shows a loading note and then replaces it with a BuyAirtimeCanvas. The caller passed to the
 * constructor is ignored.
 */
package unnamed;

final class LoadCardProductTask implements Runnable {

    LoadCardProductTask( LoadCardProductAction caller ) {
    }

    public final void run() {
        DisplayManager.show( new NoteScreen( "Note", "Loading card and product details. Please wait." ) );
        DisplayManager.show( new BuyAirtimeCanvas() );
    }
}
