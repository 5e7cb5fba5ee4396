/*
 * Ignores the widget and shows a new MainMenuScreen through DisplayManager.
 */
package unnamed;

final class PlainEventPoster implements Action
{
    @Override
    public void perform(Widget ignored) {
        DisplayManager.show(new MainMenuScreen());
    }
}
