/*
 * Shows a wait note, then has the form obtained from the owning reload command purchase airtime
 * for that form's own current screen.
 */
package unnamed;

final class PurchaseAirtimeTask implements Runnable
{
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Purchasing Airtime. Please wait."));
        ReloadCommand.getForm(this.owner).purchaseAirtime(ReloadCommand.getForm(this.owner).currentScreen);
    }
    private final ReloadCommand owner;
    
    PurchaseAirtimeTask(final ReloadCommand owner) {
        this.owner = owner;
    }
}
