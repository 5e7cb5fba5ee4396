/*
 * Hands this command and the widget to a ResetHelpTask on a new thread, so perform returns without
 * waiting for it.
 */
package unnamed;

final class ConfirmCommand implements Action{
    ConfirmCommand(PasswordSettingsScreen passwordSettingsScreen) {
    }
    
    public final void perform(Widget acknowledgement) {
        new Thread(new ResetHelpTask(this, acknowledgement)).start();
    }
}
