package unnamed;

import fi.j2me.powertime.Resources;

final class LoginGateCommand implements ActionHandler
{
    public final void handle(final Widget widget) {
        if (!Resources.loggedIn) {
            DisplayManager.showInstance((ScreenLoader.cachedClass == null) ? (ScreenLoader.cachedClass = ScreenLoader.loadClass("bl")) : ScreenLoader.cachedClass);
        }
        else {
            DisplayManager.show(new PasswordSettingsScreen());
        }
    }
    
    LoginGateCommand(final WelcomeScreen welcomeScreen, final ScreenLoader screenLoader) {
    }
}
