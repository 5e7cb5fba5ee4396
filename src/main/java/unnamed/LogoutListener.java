package unnamed;

import fi.j2me.powertime.Resources;

final class LogoutListener implements ActionHandler {
  public final void clearSession(Widget invoker) {
      Resources.sessionToken = null;
      Resources.sessionId = null;
      Resources.userName = null;
      Resources.accountNumber = null;
      Resources.pinCode = null;
      Resources.password = null;
      Resources.loggedIn = false;
      DisplayManager.show(Factories.cachedClass == null ? (Factories.cachedClass = Factories.loadClass("il")) : Factories.cachedClass);
  }
}
