/*
 * Builds a help page titled from the given HelpScreen. Its text is fetched from the server during
 * construction with getMessage, using category "Help" and the screen's menu name. The call runs on
 * the constructing thread. If it fails, or the reply is unsuccessful, the messages vector stays
 * empty and a fixed offline text is shown instead. An Email Support button below the text uses
 * HelpScreen.defaultCommand.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class HelpForm extends FormScreen {

    private StackLayout layout;
    private Vector messages;
    private ButtonWidget emailSupportButton;
    private final HelpScreen helpInfo;

    public HelpForm(HelpScreen helpScreen, ItemCanvas itemcanvas) {
        super(itemcanvas, helpScreen.title);
        helpInfo = helpScreen;
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        Hashtable hashtable = new Hashtable();
        hashtable.put("p0", "Help");
        hashtable.put("p1", helpInfo.menuName);
        messages = new Vector();
        try {
            Vector vector = Bridge.callFunction("getMessage", hashtable);
            Hashtable hashtable1 = (Hashtable) vector.elementAt(0);
            // The message content is kept only when "successful" is not "0"; exceptions from the
            // call or the reply are ignored.
            if (((String) hashtable1.get("successful")).compareTo("0") != 0)
                messages.addElement(hashtable1.get("message_content").toString());
        } catch (IOException ioexception) {
        } catch (Exception exception) { }
        // With no message loaded, the offline text below is shown
        String s2;
        if (messages.size() == 0)
            s2 = "Could not load help content from Kiloflow service. This may be caused by an interruption in your connection. Please go to www.kiloflow.example";
        else
            s2 = Bridge.replaceAll(messages
                    .elementAt(0).toString(), "\\r. \n", " \n ");
        TextWidget textwidget = new TextWidget(layout, 100, s2);
        textwidget.setColor2(Resources.textColor);
        textwidget.layoutRelativeTo(10, 13, layout, 10, 13, 0, 0);
        emailSupportButton = new ButtonWidget(layout, "/buttons", "Email Support");
        emailSupportButton.layoutRelativeTo(10, 13, textwidget, 10, 14, 0, 2);
        emailSupportButton.setActionListener(HelpScreen.defaultCommand);
        setBackgroundColor(Resources.backgroundColor);
        layout.setChildrenColor(Resources.backgroundColor);
        layoutContent();
        // The stack gets the height left between header and footer after layout.
        layout.setHeight((100 - headerHeight) - footer.getHeight2());
        setLeftLabel("Back");
    }
}
