package unnamed;

final class BackgroundRegisterAction implements Action {


    BackgroundRegisterAction(UsageMenu usagemenu) {
     
    }

    public final void a(Widget w) {
        BackgroundRegisterTask backgroundregistertask = new BackgroundRegisterTask(this);
        (new Thread(backgroundregistertask)).start();
    }
}
