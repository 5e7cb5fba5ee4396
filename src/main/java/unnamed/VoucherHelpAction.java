/*
 * Action that runs a VoucherHelpTask for the calling widget on a new thread.
 */
package unnamed;

final class VoucherHelpAction implements Action {

   VoucherHelpAction(VoucherListForm form) {
   }

   public final void perform(Widget caller) {
      VoucherHelpTask submitter=new VoucherHelpTask(this,caller);

      // Starting a thread lets perform return at once instead of waiting for the task to finish.
      new Thread(submitter).start();
      }
}
