package unnamed;

final class SubmitAction implements Action {

   SubmitAction(VoucherListForm form) {
   }

   public final void perform(Widget caller) {
      SubmitTask submitter=new SubmitTask(this,caller);

      new Thread(submitter).start();
      }
}
