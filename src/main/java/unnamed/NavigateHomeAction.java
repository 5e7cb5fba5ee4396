package unnamed;

final class NavigateHomeAction implements Action {

   NavigateHomeAction(ApplicationRoot root) {
   }

   public final void perform(Widget widget) {
      DisplayManager.show(new HomeScreen());
   }
}
