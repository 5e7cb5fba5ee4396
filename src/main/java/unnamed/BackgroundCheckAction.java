package unnamed;

final class BackgroundCheckAction implements Action {


    BackgroundCheckAction(UsageMenu usagemenu) {
       
    }

    public final void a(Widget w) {
        UsageHelpTask usagehelptask = new UsageHelpTask(this, w);
        (new Thread(usagehelptask)).start();
    }
}
