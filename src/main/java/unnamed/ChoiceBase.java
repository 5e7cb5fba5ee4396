/*
 * A text-entry field widget that paints its text inside a rounded box and opens a separate
 * TextEntryScreen for typing. While the text is empty, a hint string is painted in its place. The
 * widget's height follows its font, so changing the font through setFont also resizes it. Several
 * setters (editable, required, label, title) map onto selection state or the hint rather than
 * keeping separate values.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ChoiceBase extends Widget
{
    private Font font3;
    private TextEntryScreen editor;
    private int maxLength;
    private String hint;
    private String text;
    
    public ChoiceBase(final Widget widget, final int n) {
        super(widget, n, 0);
        this.font3 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
        this.editor = null;
        // Default limit stored for the editor; nothing in this class reads it again.
        this.maxLength = 255;
        this.hint = "";
        this.text = "";
        // Height is the font height plus 4 pixels of padding, converted through toPercent so it
        // fits the parent's percentage layout.
        this.setHeight(this.toPercent(this.font3.getHeight() + 4, 1));
        this.setSelected(true);
    }
    
    public final void setFont(final Font font3) {
        this.font3 = font3;
        this.setHeight(this.toPercent(font3.getHeight() + 4, 1));
    }
    
    /**
     * Paints the field body: a filled white rounded box, then the text vertically centred at a
     * 3-pixel left inset, then the outline.
     */
    public void setClipArea(final Graphics graphics) {
        super.setClipArea(graphics);
        graphics.setFont(this.getFont());
        graphics.setColor(255, 255, 255);
        graphics.fillRoundRect(this.getScreenX(), this.getScreenY(), this.getScreenWidth(), this.getScreenHeight(), 10, 10);
        graphics.setColor(0);
        graphics.drawString(this.text, this.getScreenX() + 3, this.getScreenY() + this.getScreenHeight() / 2 - this.font3.getHeight() / 2, 0);
        // The hint is drawn only when the field holds no text, so typed text and hint never
        // overlap.
        if (this.text.length() <= 0) {
            graphics.setColor(8421504);
            graphics.drawString(this.hint, this.getScreenX() + 3, this.getScreenY() + this.getScreenHeight() / 2 - this.font3.getHeight() / 2, 0);
        }
        graphics.setColor(0);
        graphics.drawRoundRect(this.getScreenX(), this.getScreenY(), this.getScreenWidth(), this.getScreenHeight(), 10, 10);
    }
    
    public final void paintBorder(final Graphics graphics) {
        this.setClipArea(graphics);
        graphics.setFont(this.getFont());
        graphics.setColor(this.getColor());
        // Draws two nested outlines to make a 2-pixel border: for n = 1 the box starts 1 pixel in
        // and is 2 pixels narrower and shorter.
        for (int n = 0; n < 2; ++n) {
            graphics.drawRoundRect(this.getScreenX() + n, this.getScreenY() + n, this.getScreenWidth() - (n << 1), this.getScreenHeight() - (n << 1), 10, 10);
        }
    }
    
    public void dispatchToRoot() {
        super.dispatchToRoot();
        // Opens the editor with the current text, keeping the current displayable so the editor
        // can come back to it, and this widget as the target.
        DisplayHolder.display.setCurrent(this.editor = new TextEntryScreen(DisplayHolder.display.getCurrent(), this, this.text));
    }
    
    public final void setText(final String text) {
        this.text = text;
    }
    
    public final void setHint(final String hint) {
        this.hint = hint;
    }

    public final String getText() {
        return this.text;
    }

    public final String getValue() { return this.text; }

    /**
     * Both setEditable and setRequired only toggle selection, so neither keeps a separate flag.
     */
    public final void setEditable(final boolean editable) { this.setSelected(editable); }

    public final void setRequired(final boolean required) { this.setSelected(required); }

    public final void setLabel(final String label) { this.hint = label; }

    public final void setTitle(final String title) { this.hint = title; }
    
    public String toString() {
        return String.valueOf(String.valueOf(super.toString())).concat(".EditWidget");
    }
}
