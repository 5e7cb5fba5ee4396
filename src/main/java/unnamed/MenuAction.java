/*
 * Action that opens a new MenuScreen; its constructor argument is not kept.
 */
package unnamed;

final class MenuAction implements Action {

   MenuAction(VoucherListForm form) {
   }

   public final void perform(Widget widget) {
      DisplayManager.show(new MenuScreen());
   }
}
