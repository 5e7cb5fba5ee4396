/*
 * Action that opens a new HomeScreen whatever widget triggers it.
 */
package unnamed;

final class NavigateHomeAction implements Action {

   NavigateHomeAction(AboutCanvas root) {
   }

   public final void perform(Widget widget) {
      DisplayManager.show(new HomeScreen());
   }
}
