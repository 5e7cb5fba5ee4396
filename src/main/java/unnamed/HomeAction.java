package unnamed;

final class HomeAction implements ActionHandler {

   public final void perform(Widget widget) {
      DisplayManager.show(new il());
   }
}
