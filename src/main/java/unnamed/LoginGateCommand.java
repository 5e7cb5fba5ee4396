/*
 * After login, either opens the main menu or forces the password settings screen when a password
 * change is required.
 */
package unnamed;

import fi.j2me.powertime.Resources;

final class LoginGateCommand implements ActionHandler
{
    public final void perform(final Widget widget) {
        if (!Resources.mustChangePassword) {
            // The main menu class is loaded by name once and cached in WelcomeCanvas.cachedClass
            // for later calls.
            DisplayManager.showInstance((WelcomeCanvas.cachedClass == null) ? (WelcomeCanvas.cachedClass = WelcomeCanvas.loadClass("unnamed.MainMenuScreen")) : WelcomeCanvas.cachedClass);
        }
        else {
            DisplayManager.show(new PasswordSettingsScreen());
        }
    }
    
    LoginGateCommand(final WelcomeScreen welcomeScreen, final WelcomeCanvas welcomeCanvas) {
    }
}
