/*
 * Action that ignores its widget and shows a fresh home screen.
 */
package unnamed;

final class HomeAction implements Action {

   public final void perform(Widget widget) {
      DisplayManager.show(new HomeScreen());
   }
}
