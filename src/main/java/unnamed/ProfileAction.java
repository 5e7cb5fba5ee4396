/*
 * Action that opens a new MainMenuScreen; its constructor argument is not kept.
 */
package unnamed;

final class ProfileAction implements Action {

   ProfileAction(MenuScreen screen) {
   }


   public final void perform(Widget widget) {
      DisplayManager.show(new MainMenuScreen());
   }
}
