/*
 * Shows a loading note, then a card help screen that is given the originating screen.
 */
package unnamed;

final class AddCardHelpTask implements Runnable {

    private final Widget progressScreen;

    AddCardHelpTask(final AddCardHelpAction parent, final Widget progressScreen) {
        this.progressScreen = progressScreen;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        // This screen is built only after the note is already current.
        DisplayManager.show(new HelpScreen("Card Help", "CardAddMenu", progressScreen));
    }
}
