/*
 * Runs on a worker thread. It shows a loading note, then a buy help screen tied to the stored
 * widget, in that order.
 */
package unnamed;

final class BuyHelpTask implements Runnable {


    private final Widget screen;

    BuyHelpTask(HomeBuyHelpLaunchAction buyhelpaction, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Buy Help", "PurchaseAirtimeMenu", screen));
    }
}
