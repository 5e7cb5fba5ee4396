package unnamed;

final class ForgotHelpAction implements Action {


    ForgotHelpAction(MainMenu mainmenu) {
      
    }

    public final void a(Widget w) {
        ForgotHelpTask forgothelptask = new ForgotHelpTask(this, w);
        (new Thread(forgothelptask)).start();
    }
}
