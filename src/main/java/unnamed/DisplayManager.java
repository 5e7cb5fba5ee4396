package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

// Holds the MIDlet's display and switches between screens.
public final class DisplayManager {

    private static MIDlet midlet;
    public static Display display;

    static {
        new Hashtable();
    }

    public static void init(Display display, MIDlet midlet) {
        DisplayManager.display = display;
        DisplayManager.midlet = midlet;
        DisplayHolder.display = display;
    }

    // Ends the MIDlet.
    public static void exit() {
        midlet.notifyDestroyed();
    }

    // Shows the given screen.
    public static void show(Displayable displayable) {
        display.setCurrent(displayable);
    }

    // Shows an alert over the screen that holds the given widget.
    public static void alert(Widget widget, String title, String text, AlertType type) {
        Alert alert = new Alert(title, text, null, type);
        alert.setTimeout(Alert.FOREVER);
        display.setCurrent(widget.getCanvas());
        try {
            Thread.sleep(200);
        } catch (Exception ignored) {
        }
        display.setCurrent(alert);
    }

    // Creates an instance of the given screen class and shows it.
    public static void showInstance(Class displayableClass) {
        try {
            Displayable screenInstance = (Displayable) displayableClass.newInstance();
            display.setCurrent(screenInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
