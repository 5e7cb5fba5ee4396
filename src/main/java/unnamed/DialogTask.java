package unnamed;

final class DialogTask implements Runnable {

    private final Widget screen;

    DialogTask(DialogStarterListener listener, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Meter Help", "MeterOptionsMenu", screen));
    }
}
