/*
 * Action whose perform call replaces the display with a fresh main menu screen, ignoring the
 * widget passed in.
 */
package unnamed;

final class EventPoster implements Action {
    EventPoster(NewsCanvas screen) {
    }

    @Override
    public void perform(Widget ignored) {
        DisplayManager.show(new MainMenuScreen());
    }
}
