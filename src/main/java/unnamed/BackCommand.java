/*
 * Action that switches the display back to the canvas of the form's current screen; the widget
 * passed to perform is ignored.
 */
package unnamed;

final class BackCommand implements Action{
  private final AirtimePurchaseForm form; 
  
  BackCommand(AirtimePurchaseForm airtimePurchaseForm){
      form = airtimePurchaseForm;
  }
  
  public final void perform(Widget meterData) {
      DisplayManager.display.setCurrent(form.currentScreen.getCanvas());
  }
}
