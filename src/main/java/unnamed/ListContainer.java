/*
 * A widget that holds its items in a StackLayout with a gap of 4. Each call to populate adds one
 * selected text item whose action is a FireKeyCommand on this container.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class ListContainer extends Widget
{

    public ListContainer(Widget parent, int width, int height)
    {
        super(parent, 100, height);
        layout = new StackLayout(this, 95, 100);
        layout.setGap(4);
        layout.alignInParent(11, 2);
    }

    public final void populate(String itemName)
    {
        // Items are 95 wide, the same as the layout width.
        TextWidget item = new TextWidget(layout, 95, itemName);
        item.setSelected(true);
        // The text colour goes into the second colour slot and the background colour into the
        // first.
        item.setColor2(Resources.textColor);
        item.setColor(Resources.backgroundColor);
        item.setActionListener(new FireKeyCommand(this));
    }

    public final String toString()
    {
        // Adds a fixed suffix to the inherited string.
        return (new StringBuffer()).append(super.toString()).append(".ListWidget").toString();
    }

    private StackLayout layout;
}
