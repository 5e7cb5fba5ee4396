package unnamed;

final class LoadCardMeterTask implements Runnable {


    LoadCardMeterTask(PurchaseMenuScreen purchasemenuscreen) {
        
    }

    /**
     * The note stays current while BuyElectricityCanvas is being built, then is replaced.
     */
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading card and meter details. Please wait."));
        DisplayManager.show(new BuyElectricityCanvas());
    }
}
