/*
 * Action that returns the display to the form's current screen canvas, looked up when perform runs
 * rather than when the command is built.
 */
package unnamed;

final class CancelCommand implements Action {
    private final AirtimePurchaseForm form;

    CancelCommand(AirtimePurchaseForm airtimePurchaseForm){
        form = airtimePurchaseForm;
    }
    
    public final void perform(Widget meterData) {
        DisplayManager.display.setCurrent(form.currentScreen.getCanvas());
    }
}
