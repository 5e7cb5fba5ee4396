/*
 * Shows a loading note, then the help page keyed "VoucherListMenu", passing it the widget given at
 * construction.
 */
package unnamed;

final class VoucherHelpTask implements Runnable {

    private final Widget screen;

    VoucherHelpTask(VoucherHelpAction action, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Voucher Help", "VoucherListMenu", screen));
    }
}
