/*
 * Shows the welcome form after sign-in. loadClass resolves a class by name and turns a missing
 * class into a NoClassDefFoundError, so callers need no catch.
 */
package unnamed;

/**
 * The welcome screen, shown after signing in.
 */
public final class WelcomeCanvas extends ItemCanvas {

    static Class cachedClass;

    public WelcomeCanvas() {
        setActiveWidget(new WelcomeScreen(this, this));
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
