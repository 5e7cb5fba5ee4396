/*
 * Starts the add-card help task on its own thread each time the soft key fires.
 */
package unnamed;

final class AddCardHelpAction implements Action {

    AddCardHelpAction(AddCardCanvas screen) {
    }

    public final void perform(Widget widget) {
        new Thread(new AddCardHelpTask(this, widget)).start();
    }
}
