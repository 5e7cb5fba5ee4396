/*
 * Runs an UpdateMeterTask for the pressed widget on a new thread.
 */
package unnamed;

final class UpdateMeterAction implements ActionHandler {

    public final void perform(Widget widget) {
        new Thread(new UpdateMeterTask(this, widget)).start();
    }
}
