/*
 * Places buttons in rows: addItem builds a ButtonWidget with its handler, sets it at the cursor,
 * moves the cursor right or to a new row, and returns the button disabled. setClipArea clips to
 * the parent region before the base clipping runs.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GridLayout extends Widget {

    private int rowY;
    private int colX;
    private int hGap;
    private int vGap;
    private int maxItemHeight;
    private int rowHeight;
    private Vector items;

    public GridLayout(Widget parent, int y, int width) {
    	super(parent, 95, width);
        rowY = 2;
        colX = 2;
        hGap = 3;
        vGap = 4;
        maxItemHeight = 0;
        items = new Vector();
    }

    public final ButtonWidget addItem(Image icon, String label, ActionHandler action) {
        ButtonWidget button = new ButtonWidget(this, icon, label);
        button.setActionListener(action);
        items.addElement(button);
        button.setY(rowY);
        button.setX(colX);

        if (button.getRight() > maxItemHeight) {
            maxItemHeight = button.getRight();
        }

        // With width 100 and a 40-wide button: at colX 2, 2+40+3=45 fits; at colX 88, 131 does
        // not, so the cursor wraps.
        if (colX + button.getWidth() + hGap <= getWidth()) {
            colX = button.getRight() + hGap;

            if (button.getBottom() > rowHeight) {
                rowHeight = button.getBottom();
            }

        } else {
            // This button keeps the position already set; the next one starts a row vGap below the
            // lowest bottom recorded.
            rowY = rowHeight + vGap;
            rowHeight = 0;
            colX = 2;
        }

        button.setEnabled(false);
        return button;
    }

    public final void setClipArea(Graphics g) {
        g.setClip(getParentX(), getParentY(), getAvailableWidth(), getAvailableHeight());
        super.setClipArea(g);
    }

    public final String toString() {
        return super.toString() + "GridLayout";
    }
}
