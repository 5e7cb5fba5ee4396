package unnamed;

// Email Support, from a help page.
final class OpenEmailSupportAction implements ActionHandler {

    public final void perform(Widget widget) {
        // A new canvas is built on every press.
        DisplayManager.show(new EmailSupportCanvas());
    }
}
