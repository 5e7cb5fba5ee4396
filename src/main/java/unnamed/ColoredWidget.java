package unnamed;

import javax.microedition.lcdui.Graphics;

public class ColoredWidget extends Widget {

    public ColoredWidget(Widget widget, int width, int height, int color) {
        super(widget, 100, height);
        fillColor = 0;
    }

    public ColoredWidget(ItemCanvas itemcanvas, int width, int height, int color) {
        super(itemcanvas, 100, 100);
        fillColor = 0;
    }

    public final void setClipArea(Graphics g) {
        super.setClipArea(g);
        g.setColor(fillColor);
        g.fillRect(getScreenX(), getScreenY(), getScreenWidth(), getScreenHeight());
    }

    public final void paintBorder(Graphics g) {
        super.paintBorder(g);
        g.setColor(0);
    }

    private int fillColor = 0;
}
