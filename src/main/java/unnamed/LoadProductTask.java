package unnamed;

final class LoadProductTask implements Runnable {


    LoadProductTask(PurchaseMenuScreen purchasemenuscreen) {
        
    }

    /**
     * The note stays current while BuyAirtimeCanvas is being built, then is replaced.
     */
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading card and product details. Please wait."));
        DisplayManager.show(new BuyAirtimeCanvas());
    }
}
