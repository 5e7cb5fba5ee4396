package unnamed;

final class EventPoster implements Action {
    EventPoster(HandlerScreen handlerScreen) {
    }

    @Override
    public void perform(Widget ignored) {
        DisplayManager.show(new MainMenuScreen());
    }
}
