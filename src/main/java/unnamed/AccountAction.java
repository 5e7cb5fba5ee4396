package unnamed;

final class AccountAction implements Action {

   AccountAction(MainScreen screen) {
   }

   public final void perform(Widget widget) {
      DisplayManager.show(new EnergyTipsScreen());
   }
}
