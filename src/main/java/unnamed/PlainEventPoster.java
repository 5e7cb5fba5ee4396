package unnamed;

final class PlainEventPoster implements ActionHandler
{
    @Override
    public void submit(Widget ignored) {
        DisplayManager.show(new MainMenuScreen());
    }
}
