package unnamed;

final class HelpLoader implements Runnable {

   private final Widget widget;


   HelpLoader(HelpOwner owner, Widget widget) {
      this.widget = widget;
   }

   public final void run() {
      DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
      DisplayManager.show(new HelpScreen("Forgot Help", "ForgotPasswordMenu", this.widget));
   }
}
