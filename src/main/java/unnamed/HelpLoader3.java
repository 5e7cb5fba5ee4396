package unnamed;

final class HelpLoader3 implements Runnable {

    private final Widget progressScreen;

    HelpLoader3(final LeftKeyAction parent, final Widget progressScreen) {
        this.progressScreen = progressScreen;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Card Help", "CardAddMenu", progressScreen));
    }
}
