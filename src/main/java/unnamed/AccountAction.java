package unnamed;

final class AccountAction implements Action {

   AccountAction(EnergyTipCanvas screen) {
   }

   public final void perform(Widget widget) {
      DisplayManager.show(new EnergyTipsScreen());
   }
}
