package unnamed;

final class BuyHelpTask2 implements Runnable
{

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Buy Help", "PurchaseMenu", this.screen));
    }
    private final Widget screen;
    
    BuyHelpTask2(final BuyHelpLaunchAction buyHelpLaunchAction, final Widget screen) {
        this.screen = screen;
    }
}
