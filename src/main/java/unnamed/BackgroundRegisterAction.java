package unnamed;

final class BackgroundRegisterAction implements Action {


    BackgroundRegisterAction(UsageReportScreen usagemenu) {
     
    }

    public final void perform(Widget w) {
        LoadMetersTask4 backgroundregistertask = new LoadMetersTask4(this);
        (new Thread(backgroundregistertask)).start();
    }
}
