package unnamed;

final class EventPoster implements Action {
    EventPoster(HandlerScreen handlerScreen) {
    }

    @Override
    public void submit(Widget ignored) {
        DisplayManager.show(new MainMenuScreen());
    }
}
