/*
 * Shows a loading note, then replaces it with the card help screen built around the widget stored
 * at construction.
 */
package unnamed;

final class CardHelpTask implements Runnable {

    private final Widget widget;

    CardHelpTask( CardHelpLaunchAction caller, Widget widget ) {
        this.widget = widget;
    }

    public final void run() {
        DisplayManager.show( new NoteScreen( "Note", "Loading help. Please Wait." ) );
        DisplayManager.show( new HelpScreen( "Card Help", "CardDetailsMenu", widget ) );
    }
}
