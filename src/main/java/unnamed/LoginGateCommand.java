package unnamed;

import fi.j2me.powertime.Resources;

final class LoginGateCommand implements ActionHandler
{
    public final void perform(final Widget widget) {
        if (!Resources.loggedIn) {
            DisplayManager.showInstance((Navigator.cachedClass == null) ? (Navigator.cachedClass = Navigator.loadClass("unnamed.MainMenuScreen")) : Navigator.cachedClass);
        }
        else {
            DisplayManager.show(new PasswordSettingsScreen());
        }
    }
    
    LoginGateCommand(final WelcomeScreen welcomeScreen, final Navigator screenLoader) {
    }
}
