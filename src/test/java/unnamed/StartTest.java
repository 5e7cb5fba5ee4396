/*
 * Checks start-up, turning and exit. Swapping the home screen's width and height must replace it
 * with a new screen whose logo is a third of the new width, which is the old height. The right
 * soft key must end the Main MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

import fi.j2me.powertime.Main;
import fi.j2me.powertime.Resources;

public class StartTest extends Phone {

    @Test
    public void startsOnTheLoginScreenRebuildsItWhenTurnedAndExits() {
        HomeScreen login = on(HomeScreen.class);
        int width = login.getWidth(), height = login.getHeight();

        login.sizeChanged(width, height);
        login.sizeChanged(height, width);
        // Polls 100 times at 20 ms, about two seconds, for the turned screen to be replaced.
        for (int i = 0; i < 100 && DisplayManager.display.getCurrent() == login; i++) {
            pause(20);
        }
        assertNotSame(login, on(HomeScreen.class));
        assertEquals(height / 3, Resources.logoImage.getWidth());

        softKey(on(HomeScreen.class), RIGHT);
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() instanceof Main; i++) {
            pause(20);
        }
        assertEquals(false, MIDletBridge.getCurrentMIDlet() instanceof Main);
    }
}
