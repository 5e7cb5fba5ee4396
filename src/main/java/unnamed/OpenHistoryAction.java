/*
 * Shows a new MenuScreen directly on the calling thread, with no background task.
 */
package unnamed;

final class OpenHistoryAction implements ActionHandler {

    public final void perform(Widget widget) {
        DisplayManager.show(new MenuScreen());
    }
}
