/*
 * Starts a PurchaseTask with this command on a new thread and ignores the widget; the static
 * getForm exposes the private form given at construction.
 */
package unnamed;

final class RetryCommand implements Action {
    private final AirtimePurchaseForm form;
    
    RetryCommand(AirtimePurchaseForm airtimePurchaseForm) {
        this.form = airtimePurchaseForm;
    }
    
    public final void perform(Widget airtimePurchase) {
        new Thread(new PurchaseTask(this)).start();
    }
    
    static AirtimePurchaseForm getForm(RetryCommand retryCommand) {
        return retryCommand.form;
    }
}
