/*
 * Each perform starts a new thread that runs a UsageHelpTask for the given widget, so the caller
 * is not blocked.
 */
package unnamed;

final class BackgroundCheckAction implements Action {


    BackgroundCheckAction(UsageReportScreen usagemenu) {
       
    }

    public final void perform(Widget w) {
        UsageHelpTask usagehelptask = new UsageHelpTask(this, w);
        (new Thread(usagehelptask)).start();
    }
}
