/*
 * Runnable that shows a loading note, then a forgot-password help screen built with the stored
 * widget.
 */
package unnamed;

final class ForgotPasswordHelpTask implements Runnable {

   private final Widget widget;


   ForgotPasswordHelpTask(ForgotPasswordHelpAction owner, Widget widget) {
      this.widget = widget;
   }

   public final void run() {
      DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
      DisplayManager.show(new HelpScreen("Forgot Help", "ForgotPasswordMenu", this.widget));
   }
}
