package unnamed;

final class PurchaseAirtimeTask implements Runnable {

    private final RetryCommand form;

    PurchaseAirtimeTask(RetryCommand form) {
        this.form = form;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Purchasing Airtime. Please wait."));
        RetryCommand.getForm(form).submit(RetryCommand.getForm(form).submitData);
    }
}
