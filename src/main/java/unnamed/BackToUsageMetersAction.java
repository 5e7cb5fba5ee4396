/*
 * When performed, runs BackToUsageMetersTask on a new thread so the action returns at once; the
 * constructor argument is ignored.
 */
package unnamed;

final class BackToUsageMetersAction implements Action {


    BackToUsageMetersAction(UsageReportScreen usagemenu) {
     
    }

    public final void perform(Widget w) {
        BackToUsageMetersTask backgroundregistertask = new BackToUsageMetersTask(this);
        (new Thread(backgroundregistertask)).start();
    }
}
