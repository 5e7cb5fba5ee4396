/*
 * Shows a wait note and then removes the meter held by the pressed widget, both on a new thread.
 */
package unnamed;

// Removes the meter on the form.
final class RemoveMeterAction implements ActionHandler {

    public final void perform(final Widget widget) {
        new Thread(new Runnable() {
            public final void run() {
                DisplayManager.show(new NoteScreen("Note", "Removing meter. Please wait."));
                MeterActions.removeMeter(widget);
            }
        }).start();
    }
}
