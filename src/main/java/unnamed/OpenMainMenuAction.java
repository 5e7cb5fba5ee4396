/*
 * Replaces the current display with a newly built main menu screen.
 */
package unnamed;

final class OpenMainMenuAction implements Action
{
    public final void perform(final Widget widget) {
        DisplayManager.show(new MainMenuScreen());
    }

    OpenMainMenuAction(final MeterListScreen meterListScreen) {
    }
}
