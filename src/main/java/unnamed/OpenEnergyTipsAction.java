/*
 * Handler that shows a new EnergyTipsScreen, ignoring the widget passed in.
 */
package unnamed;

final class OpenEnergyTipsAction implements ActionHandler {

   public final void perform(Widget widget) {
      DisplayManager.show(new EnergyTipsScreen());
   }
}
