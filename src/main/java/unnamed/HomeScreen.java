/*
 * Starts the app on the login screen. The left soft key starts login help, and the right one exits
 * through DisplayManager.exit.
 */
package unnamed;

/**
 * The login screen, where the application starts.
 */
public final class HomeScreen extends ItemCanvas {

    public HomeScreen() {
        setActiveWidget(new LoginScreen(this, this));
        setLeftSoftKey(new LoginHelpAction(this));
        setRightSoftKey(new Action() {
            public final void perform(Widget widget) {
                DisplayManager.exit();
            }
        });
    }
}
