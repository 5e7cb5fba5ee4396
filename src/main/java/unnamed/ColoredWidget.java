/*
 * Widget that fills its own screen rectangle with a fixed colour whenever its clip is set, which
 * paintChildren and paintBorder both do before drawing children or a border.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ColoredWidget extends Widget {

    public ColoredWidget(Widget widget, int width, int height, int color) {
        super(widget, width, height);
        fillColor = color;
    }

    public ColoredWidget(ItemCanvas itemcanvas, int width, int height, int color) {
        super(itemcanvas, width, height);
        fillColor = color;
    }

    public final void setClipArea(Graphics g) {
        super.setClipArea(g);
        g.setColor(fillColor);
        g.fillRect(getScreenX(), getScreenY(), getScreenWidth(), getScreenHeight());
    }

    public final void paintBorder(Graphics g) {
        super.paintBorder(g);
        // Restores black as the drawing colour after the border.
        g.setColor(0);
    }

    private int fillColor = 0;
}
