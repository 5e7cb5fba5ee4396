package unnamed;

final class MeterMenuTask implements Runnable {

    private final Widget screen;

    MeterMenuTask(ThreadStarterListener listener, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Virtual Meter Help", "VirtualMeterMenu", screen));
    }
}
