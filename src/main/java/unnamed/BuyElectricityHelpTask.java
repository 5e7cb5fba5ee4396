/*
 * Shows a loading note, then opens the "Buy Help" help screen for the "PurchaseMenu" menu, which
 * returns to the widget given at construction.
 */
package unnamed;

final class BuyElectricityHelpTask implements Runnable
{

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Buy Help", "PurchaseMenu", this.screen));
    }
    private final Widget screen;
    
    /**
     * The launching action is accepted but not kept; only the return widget is stored.
     */
    BuyElectricityHelpTask(final BuyHelpLaunchAction buyHelpLaunchAction, final Widget screen) {
        this.screen = screen;
    }
}
