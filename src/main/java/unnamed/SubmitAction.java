package unnamed;

final class SubmitAction implements Action {

   SubmitAction(VoucherListForm form) {
   }

   public final void perform(Widget caller) {
      VoucherHelpTask submitter=new VoucherHelpTask(this,caller);

      new Thread(submitter).start();
      }
}
