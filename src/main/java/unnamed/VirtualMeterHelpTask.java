/*
 * Shows a loading note, then the help page keyed "VirtualMeterMenu", passing it the widget given
 * at construction.
 */
package unnamed;

final class VirtualMeterHelpTask implements Runnable {

    private final Widget screen;

    VirtualMeterHelpTask(ThreadStarterListener listener, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Virtual Meter Help", "VirtualMeterMenu", screen));
    }
}
