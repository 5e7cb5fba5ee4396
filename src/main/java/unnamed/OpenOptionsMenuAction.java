/*
 * Opens a new RegisterMeterCanvas; the constructor argument is not kept.
 */
package unnamed;

final class OpenOptionsMenuAction implements Action
{
    public final void perform(final Widget widget) {
        DisplayManager.show(new RegisterMeterCanvas());
    }

    OpenOptionsMenuAction(final MeterDetailsCanvas screen) {
    }
}
