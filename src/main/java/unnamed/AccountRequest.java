package unnamed;

final class AccountRequest implements ActionHandler {

   public final void perform(Widget widget) {
      DisplayManager.show(new EnergyTipsScreen());
   }
}
