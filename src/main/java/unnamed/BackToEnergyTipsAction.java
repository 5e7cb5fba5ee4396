/*
 * Soft-key action that opens a new energy tips screen whatever the widget.
 */
package unnamed;

final class BackToEnergyTipsAction implements Action {

   BackToEnergyTipsAction(EnergyTipCanvas screen) {
   }

   public final void perform(Widget widget) {
      DisplayManager.show(new EnergyTipsScreen());
   }
}
