/*
 * Starts a PurchaseAirtimeTask with this command on a background thread and ignores the widget;
 * the static getForm lets other classes reach the private form through a command instance.
 */
package unnamed;

final class ReloadCommand implements Action {
    private final AirtimePurchaseForm form;
    
    ReloadCommand(AirtimePurchaseForm airtimePurchaseForm) {
        this.form = airtimePurchaseForm;
    }
    
    public final void perform(Widget clearAirtimePurchase) {
        new Thread(new PurchaseAirtimeTask(this)).start();
    }
    
    static AirtimePurchaseForm getForm(ReloadCommand reloadCommand) {
        return reloadCommand.form;
    }
}
