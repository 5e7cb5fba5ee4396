package unnamed;

import fi.j2me.powertime.Resources;

public final class MainScreen extends ItemCanvas {
    public String title;
    public static ActionHandler defaultListener;
    static {
        defaultListener = new AccountRequest();
    }

    public MainScreen() {
        this.title = Resources.appTitle;
        this.setActiveWidget(new MainMenuWidget(this, this));
        this.setLeftSoftKey(new AccountAction(this));
    }
}
