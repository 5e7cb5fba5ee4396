/*
 * Shows a wait note, then has the RetryCommand's form buy airtime for that form's current screen,
 * all on whatever thread runs it.
 */
package unnamed;

final class PurchaseTask implements Runnable {

    private final RetryCommand form;

    PurchaseTask(RetryCommand form) {
        this.form = form;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Purchasing Airtime. Please wait."));
        RetryCommand.getForm(form).purchaseAirtime(RetryCommand.getForm(form).currentScreen);
    }
}
