package unnamed;

final class BackgroundSyncAction implements Action {


    BackgroundSyncAction(SecondaryMenu menu) {
        
    }

    public final void a(Widget w) {
        SettingsSyncTask settingssynctask = new SettingsSyncTask(this, w);
        (new Thread(settingssynctask)).start();
    }
}
