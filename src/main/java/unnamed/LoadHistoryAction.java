/*
 * Each perform starts a new thread that runs a HistoryLoadTask built from this action.
 */
package unnamed;

final class LoadHistoryAction implements Action {

    LoadHistoryAction(TokenScreen tokenscreen) {
       
    }

    public final void perform(Widget w) {
        HistoryLoadTask historyloadtask = new HistoryLoadTask(this);
        (new Thread(historyloadtask)).start();
    }
}
