package unnamed;

final class HelpLoader4 implements Runnable {

    HelpLoader4(HelpMenu helpmenu, Widget widget) {
        target = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Login Help", "LoginMenu", target));
    }
    private final Widget target;
}
