/*
 * Static holder for a shared Display, which stays null until some code assigns it.
 */
package unnamed;

import javax.microedition.lcdui.Display;

public final class DisplayHolder {

    public static Display display = null;
}
