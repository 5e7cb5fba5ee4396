/*
 * Logout handler that clears every session and credential field in Resources, then shows
 * HomeScreen, loading its class once and reusing it from Factories.cachedClass.
 */
package unnamed;

import fi.j2me.powertime.Resources;

final class LogoutListener implements ActionHandler {
  public final void perform(Widget invoker) {
      Resources.sessionToken = null;
      Resources.sessionId = null;
      Resources.userName = null;
      Resources.accountNumber = null;
      Resources.pinCode = null;
      Resources.password = null;
      Resources.mustChangePassword = false;
      DisplayManager.showInstance(Factories.cachedClass == null ? (Factories.cachedClass = Factories.loadClass("unnamed.HomeScreen")) : Factories.cachedClass);
  }
}
