/*
 * Runs a credit updater for the given widget on a new thread, so perform returns at once.
 */
package unnamed;

final class MeterCreditAction implements ActionHandler
{
    public final void perform(final Widget widget) {
        final Runnable creditUpdaterForMeter = new CreditUpdater(this, widget);
        final Thread thread = new Thread(creditUpdaterForMeter);
        thread.start();
    }
}
