/*
 * A canvas whose active widget is a MessageScreen. The two-argument form stores the title and text
 * in Resources, and the no-argument form reuses that stored text.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public class NoteScreen extends ItemCanvas {

    public NoteScreen() {
        MessageScreen messagescreen = new MessageScreen(this, this, Resources.message);
        setActiveWidget(messagescreen);
    }

    public NoteScreen(String s, String s1) {
        Resources.message = s1;
        Resources.messageTitle = s;
        MessageScreen messagescreen = new MessageScreen(this, this, s1);
        setActiveWidget(messagescreen);
    }
}
