package unnamed;

final class OpenDefaultScreenAction implements ActionHandler {

    public final void perform(Widget widget) {
        DisplayManager.show(new MenuScreen());
    }
}
