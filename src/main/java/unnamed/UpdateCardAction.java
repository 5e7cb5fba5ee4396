/*
 * Each call starts an UpdateCardTask for the widget on a new thread.
 */
package unnamed;

final class UpdateCardAction implements ActionHandler {

    public final void perform(Widget widget) {
        new Thread(new UpdateCardTask(this, widget)).start();
    }
}
