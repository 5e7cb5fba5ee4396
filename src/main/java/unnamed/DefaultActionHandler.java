package unnamed;

// Email Support, from a help page.
final class DefaultActionHandler implements ActionHandler {

    public final void perform(Widget widget) {
        DisplayManager.show(new EmailSupportCanvas());
    }
}
