package unnamed;

final class PurchaseAirtimeTask implements Runnable
{
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Purchasing Airtime. Please wait."));
        ReloadCommand.getForm(this.owner).execute(ReloadCommand.getForm(this.owner).purchaseAction);
    }
    private final ReloadCommand owner;
    
    PurchaseAirtimeTask(final ReloadCommand owner) {
        this.owner = owner;
    }
}
