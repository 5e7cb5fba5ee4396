/*
 * Builds a one-page message form. It asks getMessage for the given message type, and the key when
 * one is given, shows the returned content or a fallback text, and adds a Back button that runs
 * the caller's action. The first constructor serves an energy tip and uses the tip's title both as
 * the page title and as the key.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

// A message page: an energy tip, or the news.
final class MessageForm extends FormScreen {

    private StackLayout layout;

    public MessageForm(EnergyTipCanvas owner, ItemCanvas canvas) {
        this(canvas, owner.title, "Tips", owner.title, EnergyTipCanvas.defaultListener);
    }

    MessageForm(ItemCanvas canvas, String title, String messageType, String key, ActionHandler backAction) {
        super(canvas, title);
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);

        Hashtable params = new Hashtable();
        params.put("p0", messageType);
        // News passes null here, so only the type is sent.
        if (key != null) {
            params.put("p1", key);
        }
        String content = "Could not load this message. Please check your connection and try again.";
        try {
            Vector response = Bridge.callFunction("getMessage", params);
            Hashtable row = (Hashtable) response.elementAt(0);
            // Only the first response row is read. When its successful value is not "0", its
            // message_content replaces the fallback text.
            if (((String) row.get("successful")).compareTo("0") != 0) {
                content = row.get("message_content").toString();
            }
        } catch (Exception e) {
        }
        TextWidget text = new TextWidget(layout, 100, content);
        text.setColor2(Resources.textColor);
        ButtonWidget backButton = new ButtonWidget(layout, "/buttons", "Back");
        backButton.setActionListener(backAction);
        layout.setChildrenColor(Resources.highlightColor);
        layoutContent();
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
    }
}
