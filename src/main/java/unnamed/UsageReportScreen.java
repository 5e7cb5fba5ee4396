/*
 * Shows the chosen meter's usage form, with the left soft key going back to the meter list and a
 * background check on the right. The values field is taken from Resources.items when the screen is
 * built.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * The usage of the chosen meter.
 */
public final class UsageReportScreen extends ItemCanvas {

    static Class mainMenu;
    public Vector values = Resources.items;

    public UsageReportScreen() {
        setActiveWidget(new UsageScreen(this, this));
        setLeftSoftKey(new BackToUsageMetersAction(this));
        setRightSoftKey(new BackgroundCheckAction(this));
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
     * catch.
     */
    static Class loadScreen(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
