package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import fi.j2me.powertime.Resources;

/**
 * Base of the forms: the root widget of its canvas, with a title bar at the top and,
 * once the form is laid out, a bar with the left and right soft-key labels at the bottom.
 * Tapping a label presses that soft key of the canvas.
 */
public class FormScreen extends Widget {

    // height of the title bar, in percent of the screen
    public static int headerHeight;

    // the soft-key bar
    public Widget footer;

    private final String title;
    private Font titleFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private Image titleImage = null;
    private TextWidget leftLabel;
    private TextWidget rightLabel;

    /**
     * Every constructor recomputes the static headerHeight, so all forms read the value of the
     * form built last.
     */
    public FormScreen(ItemCanvas canvas, String title) {
        super(canvas, 100, 100);
        this.title = title;
        setHeaderHeight(0);
    }

    /**
     * The font changes after this(...) has already set the height, so the height is set again.
     */
    public FormScreen(ItemCanvas canvas, String title, Font font) {
        this(canvas, title);
        titleFont = font;
        setHeaderHeight(0);
    }

    public FormScreen(ItemCanvas canvas, String title, Image image) {
        this(canvas, title);
        titleImage = image;
        // Adds 2 px above and below the image. For example, a 30 px image gives 34 against a 16 px
        // font's 22, so the header is 34 px.
        setHeaderHeight(image.getHeight() + 4);
    }

    private void setHeaderHeight(int imageHeight) {
        // The header is the taller of the title font plus 6 px and the given image height, stored
        // as a share of the screen.
        headerHeight = toPercent(Math.max(titleFont.getHeight() + 6, imageHeight), 1);
    }

    public void setClipArea(Graphics g) {
        super.setClipArea(g);
        int height = toPixelsOf(this, headerHeight, 1);
        g.setColor(Resources.backgroundColor);
        g.fillRect(0, 0, getScreenWidth(), height);
        // The title is centred, unless an image is drawn 2 px from the left. Then the title starts
        // 6 px right of the image, leaving a 4 px gap.
        int x = (getScreenWidth() - titleFont.stringWidth(title)) / 2;
        if (titleImage != null) {
            g.drawImage(titleImage, 2, (height - titleImage.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
            x = titleImage.getWidth() + 6;
        }
        g.setFont(titleFont);
        g.setColor(Resources.textColor);
        g.drawString(title, x, (height - titleFont.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
    }

    // Builds the soft-key bar; called once the content is in place, so that the bar lies over it.
    public final void layoutContent() {
        // The bar is the default font plus 4 px high and sits at the bottom: y = 100 - height.
        int height = toPercent(Font.getDefaultFont().getHeight() + 4, 1);
        Widget bar = new ColoredWidget(this, 100, height, 0);
        bar.setY(100 - height);
        bar.setEnabled(false);
        leftLabel = new TextWidget(bar, 50, " ");
        leftLabel.setPosition(0, 0);
        leftLabel.setColor2(Resources.textColor);
        leftLabel.setActionListener(new LeftSoftKeyAction(this));
        rightLabel = new TextWidget(bar, 50, " ");
        rightLabel.setPosition(50, 0);
        rightLabel.setAlignment(2);
        rightLabel.setColor2(Resources.textColor);
        rightLabel.setActionListener(new RightSoftKeyAction(this));
        // footer stays null until this runs, and forms read footer.getHeight2() only after calling
        // it.
        footer = bar;
    }

    /**
     * Only valid after layoutContent, which creates both labels.
     */
    public final void setLeftLabel(String label) { leftLabel.setText(label); }

    public final void setRightLabel(String label) { rightLabel.setText(label); }

    public final void setBackgroundColor(int color) { setChildrenColor(color); }

    public final void setScrollable(boolean scrollable) { setEnabled(scrollable); }
}
