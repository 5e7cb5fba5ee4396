/*
 * Starts RegisterMeterHelpTask on a new thread with the triggering widget.
 */
package unnamed;

final class OptionsHelpLaunchAction implements Action
{
    public final void perform(final Widget widget) {
        final Runnable helpLoader = new RegisterMeterHelpTask(this, widget);
        final Thread thread = new Thread(helpLoader);
        thread.start();
    }
    
    OptionsHelpLaunchAction(final RegisterMeterCanvas screen) {
    }
}
