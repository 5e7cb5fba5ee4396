/*
 * Lists the titles of the energy tips and opens the tip the user picks. The constructor asks
 * getMessage for the "Tips" type, collects each row's message_title and fills the menu with them.
 * Pressing fire on a title stores it in Resources.appTitle and shows EnergyTipCanvas.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * The titles of the energy tips.
 */
public final class EnergyTipsScreen extends ItemCanvas {

    private ListContainer tipsMenu;
    private Vector titles;

    public EnergyTipsScreen() {
        setActiveWidget(new ListForm(this, this, "Energy Tips"));
        setLeftSoftKey(new ScreenNavigationListener(this));

        Hashtable params = new Hashtable();
        params.put("p0", "Tips");
        titles = new Vector();
        try {
            Vector response = Bridge.callFunction("getMessage", params);
            // Element 0 is the status row; when successful is not "0", the titles start at index
            // 1.
            if (((String) ((Hashtable) response.elementAt(0)).get("successful")).compareTo("0") != 0) {
                for (int i = 1; i < response.size(); i++) {
                    titles.addElement(((Hashtable) response.elementAt(i)).get("message_title").toString());
                }
            }
        } catch (Exception e) {
            reportConnectionError();
        }
        // tipsMenu must already have been set through setTipsMenu by this point.
        for (int i = 0; i < titles.size(); i++) {
            tipsMenu.populate((String) titles.elementAt(i));
        }
        if (titles.size() == 0) {
            tipsMenu.populate("No Tips Found");
        }
    }

    public final void keyPressed(int keyCode) {
        if (getGameAction(keyCode) == FIRE) {
            for (int i = 0; i < widgets.size(); i++) {
                Widget widget = (Widget) widgets.elementAt(i);
                // The contains check stops the "No Tips Found" placeholder row from opening a
                // page.
                if (widget.isActive() && titles.contains(((TextWidget) widget).getText())) {
                    // The chosen title is put in the shared Resources.appTitle before the tip
                    // canvas is built.
                    Resources.appTitle = ((TextWidget) widget).getText();
                    DisplayManager.show(new EnergyTipCanvas());
                }
            }
        } else {
            super.keyPressed(keyCode);
        }
    }

    /**
     * This is the only way the private tipsMenu is assigned; it returns the menu so the caller can
     * chain the call.
     */
    static ListContainer setTipsMenu(EnergyTipsScreen screen, ListContainer menu) {
        screen.tipsMenu = menu;
        return menu;
    }

    static ListContainer getTipsMenu(EnergyTipsScreen screen) {
        return screen.tipsMenu;
    }
}
