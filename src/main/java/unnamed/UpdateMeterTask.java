/*
 * Shows a please-wait note, then calls MeterActions.setDefaultMeter with the captured widget on
 * the same thread.
 */
package unnamed;

final class UpdateMeterTask implements Runnable {


    private final Widget screen;

    UpdateMeterTask(UpdateMeterAction action, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Updating meter details. Please wait."));
        MeterActions.setDefaultMeter(screen);
    }
}
