/*
 * Opens a new AddMeterCanvas.
 */
package unnamed;

final class OpenMainCanvasAction implements Action
{
    public final void perform(final Widget widget) {
        DisplayManager.show(new AddMeterCanvas());
    }
}
