/*
 * Starts the app once: it connects the display manager to this MIDlet, passes the phone number and
 * server URL from the JAD properties to Bridge, and records the version. It then loads the logo
 * bytes, scales the shared images to the screen width and shows the home screen.
 * orientationChanged rescales from the cached bytes, so it must not run before startApp has loaded
 * them.
 */
package fi.j2me.powertime;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.Bridge;
import unnamed.DisplayManager;
import unnamed.HomeScreen;
import unnamed.ImageScaler;
import unnamed.ItemCanvas;

/**
 * The Powertime MIDlet. The server's address and the phone number are the JAD settings
 * Powertime-Server-URL (https://...?) and Powertime-Phone.
 */
public class Main extends MIDlet {

    /**
     * startApp can be called again when the MIDlet resumes after pauseApp; this flag makes the
     * whole setup run only the first time.
     */
    private static boolean started = false;
    /**
     * Raw PNG bytes are kept so each rescale starts from the source image rather than from an
     * already scaled copy.
     */
    private static byte[] logoBytes;

    protected void startApp() {
        if (started) {
            return;
        }
        started = true;
        DisplayManager.init(Display.getDisplay(this), this);
        String phone = getAppProperty("Powertime-Phone");
        // A missing phone property becomes an empty string, but the server URL is passed on as
        // read, even if it is null.
        Bridge.configure(phone == null ? "" : phone, getAppProperty("Powertime-Server-URL"));
        Resources.version = getAppProperty("MIDlet-Version");
        logoBytes = readResource("/logo.png");
        // This canvas is created only to read the screen size for the first scaling.
        ItemCanvas screen = new ItemCanvas();
        orientationChanged(screen.getWidth(), screen.getHeight());
        DisplayManager.show(new HomeScreen());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    // Scales the images to the screen's width.
    public static void orientationChanged(int width, int height) {
        // Header images are one eighth of the screen width and the large logo one third; a 240 px
        // wide screen gives 30 px and 80 px.
        Image header = ImageScaler.createScaledImage(logoBytes, width / 8, -1);
        // All seven header-style fields point to the same Image object, so changing one of them
        // changes none of the others.
        Resources.logo = Resources.buyImage = Resources.airtimeBanner = Resources.headerImage = header;
        Resources.titleImage = Resources.meterIcon = Resources.footerLabel = header;
        Resources.logoImage = ImageScaler.createScaledImage(logoBytes, width / 3, -1);
    }

    /**
     * Reads one byte at a time until end of stream; a missing resource makes getResourceAsStream
     * return null, and any failure becomes an unchecked exception naming the resource.
     */
    private static byte[] readResource(String name) {
        try {
            InputStream in = Main.class.getResourceAsStream(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException("Missing resource " + name);
        }
    }
}
