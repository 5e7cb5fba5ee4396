package unnamed;

final class HelpOwner implements Action {

    HelpOwner(ForgotPasswordCanvas screen) {
    }

    public final void perform(Widget widget) {
        new Thread(new ForgotPasswordHelpTask(this, widget)).start();
    }
}
