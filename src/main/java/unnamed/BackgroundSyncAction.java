/*
 * Starts a SettingsHelpTask for the acting widget on a new thread; the canvas passed to the
 * constructor is not kept.
 */
package unnamed;

final class BackgroundSyncAction implements Action {


    BackgroundSyncAction(CustomerDetailsCanvas menu) {
        
    }

    public final void perform(Widget w) {
        SettingsHelpTask settingssynctask = new SettingsHelpTask(this, w);
        (new Thread(settingssynctask)).start();
    }
}
