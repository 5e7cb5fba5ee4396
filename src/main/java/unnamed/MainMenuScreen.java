/*
 * Builds the main menu as a form whose body is a grid of nine entries. Each entry pairs the logo
 * image and a label with a shared action from Factories. The grid sits below the title bar, and
 * its height is fixed only after layoutContent has created the soft-key bar whose height it
 * subtracts.
 */
package unnamed;

import fi.j2me.powertime.Resources;

/**
 * The main menu: a grid of the application's functions.
 */
public final class MainMenuScreen extends ItemCanvas {

    static Class cachedClass;

    public MainMenuScreen() {
        FormScreen menu = new FormScreen(this, "Main Menu", Resources.logo);
        GridLayout grid = new GridLayout(menu, 0, 100 - FormScreen.headerHeight);
        grid.setY(FormScreen.headerHeight);
        grid.alignInParent(11, 2);
        grid.addItem(Resources.logo, "Buy", Factories.openPurchaseMenu);
        grid.addItem(Resources.logo, "History", Factories.openHistory);
        grid.addItem(Resources.logo, "Meters", Factories.openMeters);
        grid.addItem(Resources.logo, "Update Credit", Factories.openCreditMeters);
        grid.addItem(Resources.logo, "Usage", Factories.openUsageMeters);
        grid.addItem(Resources.logo, "Cards", Factories.openCards);
        grid.addItem(Resources.logo, "My Details", Factories.loadDetails);
        grid.addItem(Resources.logo, "Energy Tips", Factories.openTips);
        grid.addItem(Resources.logo, "News", Factories.loadNews);
        grid.setChildrenColor(Resources.highlightColor);
        menu.layoutContent();
        // This has to come after layoutContent, because menu.footer is null until then.
        grid.setHeight(100 - FormScreen.headerHeight - menu.footer.getHeight2());
        menu.setLeftLabel("Logout");
        setActiveWidget(menu);
        // Only the left soft key gets an action, matching the Logout label; the right label stays
        // blank.
        setLeftSoftKey(new OpenPageListener(this));
    }

    /**
     * Looks up a class by name and turns the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError, so callers need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
