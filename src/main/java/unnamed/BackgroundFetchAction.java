/*
 * Each perform starts a new thread that runs an AddCreditCardTask for the given widget.
 */
package unnamed;

final class BackgroundFetchAction implements ActionHandler {
    public final void perform(Widget w) {
        AddCreditCardTask registercardtask = new AddCreditCardTask(this, w);
        (new Thread(registercardtask)).start();
    }
}
