package unnamed;

final class BackgroundRegisterAction implements Action {


    BackgroundRegisterAction(UsageReportScreen usagemenu) {
     
    }

    public final void perform(Widget w) {
        BackToUsageMetersTask backgroundregistertask = new BackToUsageMetersTask(this);
        (new Thread(backgroundregistertask)).start();
    }
}
