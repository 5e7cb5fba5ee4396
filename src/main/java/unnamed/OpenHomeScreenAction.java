/*
 * Opens a new HomeScreen; the constructor argument is not kept.
 */
package unnamed;

final class OpenHomeScreenAction implements Action
{
    public final void perform(final Widget widget) {
        DisplayManager.show(new HomeScreen());
    }
    
    OpenHomeScreenAction(final RegisterMeterCanvas screen) {
    }
}
