/*
 * Paints a grey rounded button with centred white text, and optionally an icon centred above the
 * text. The button's size comes from its font, padding and icon height.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A labelled button, optionally with an icon above the label. FIRE or a tap runs its action
 * with the form it stands on.
 */
public class ButtonWidget extends Widget {

    private final String label;
    private Image icon = null;

    public ButtonWidget(Widget parent, String imagePath, String label) {
        super(parent, 0, 0);
        this.label = label;
        // Width is the label's pixel width plus 16 px of padding, and height is the font height
        // plus 8 px; a 40 px label gives 56 px before toPercent converts it.
        setWidth(toPercent(getFont().stringWidth(label) + 16, 2));
        setHeight(toPercent(getFont().getHeight() + 8, 1));
        setSelected(true);
    }

    public ButtonWidget(Widget parent, Image icon, String label) {
        super(parent, 0, 0);
        this.label = label;
        this.icon = icon;
        setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        // Icon buttons get a fixed width whatever the label length, and they use a small font.
        setWidth(29);
        // Height stacks the icon, one text line and 8 px of padding; a 24 px icon with a 14 px
        // font gives 46 px.
        setHeight(toPercent(icon.getHeight() + getFont().getHeight() + 8, 1));
        setSelected(true);
    }

    public final void setAction(ActionHandler action) {
        setActionListener(action);
    }

    /**
     * Painting happens here after the parent's clip setup; content starts 4 px below the top,
     * which leaves the other 4 px of padding at the bottom.
     */
    public void setClipArea(Graphics g) {
        super.setClipArea(g);
        g.setColor(0x505050);
        g.fillRoundRect(getScreenX(), getScreenY(), getScreenWidth(), getScreenHeight(), 8, 8);
        int y = getScreenY() + 4;
        if (icon != null) {
            // The icon is centred horizontally: in a 60 px button a 24 px icon is drawn 18 px in
            // from the left.
            g.drawImage(icon, getScreenX() + (getScreenWidth() - icon.getWidth()) / 2, y, Graphics.TOP | Graphics.LEFT);
            y += icon.getHeight();
        }
        g.setFont(getFont());
        g.setColor(0xFFFFFF);
        // The text is centred by its string width below the icon; text wider than the button gets
        // a negative offset and spills past both edges.
        g.drawString(label, getScreenX() + (getScreenWidth() - getFont().stringWidth(label)) / 2, y, Graphics.TOP | Graphics.LEFT);
    }
}
