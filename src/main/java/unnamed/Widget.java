/*
 * Base of a tree of widgets drawn on an ItemCanvas, where each widget keeps its size and position
 * both as percentages of its parent's pixel area and as pixels. Children join their parent's list
 * on construction and are painted recursively by paintChildren; widgets built with a parent are
 * also registered on the canvas in creation order, a flat list that handleKey walks when a
 * widget's own children offer no next step. Activating a widget that lies outside its parent's
 * 0–100 range starts mover threads that shift siblings, and FIRE hands the root widget to the
 * action listener.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Canvas;

public class Widget {

    /**
     * Creates a child widget; width and height are percentages of the parent's pixel width and
     * height.
     */
    public Widget(Widget widget, int width, int height) {
        parent = null;
        screenBounds = new Padding();
        layoutBounds = new Padding();
        children = new Vector();
        canvas = null;
        self = this;
        selected = false;
        active = false;
        visible = true;
        resizable = true;
        movable = true;
        enabled = true;
        focusable = true;
        color = 0;
        maxChildEnd = 0;
        font = Font.getDefaultFont();
        actionListener = null;
        leftSoftKey = null;
        rightSoftKey = null;
        layoutPolicy = null;
        selectedIndex = 0;
        // The canvas is inherited from the parent so the widget can register on it and repaint
        // through it.
        canvas = widget.canvas;
        attachTo(widget, width, height);
        // Canvas registration follows creation order, which defines the next and previous widget
        // for arrow-key navigation.
        canvas.widgets.addElement(this);
    }

    /**
     * Creates a root widget sized against the whole canvas; it is not added to the canvas list, so
     * canvas-order navigation never lands on it.
     */
    public Widget(ItemCanvas itemcanvas, int width, int height) {
        parent = null;
        screenBounds = new Padding();
        layoutBounds = new Padding();
        children = new Vector();
        canvas = null;
        self = this;
        selected = false;
        active = false;
        visible = true;
        resizable = true;
        movable = true;
        enabled = true;
        focusable = true;
        color = 0;
        maxChildEnd = 0;
        font = Font.getDefaultFont();
        actionListener = null;
        leftSoftKey = null;
        rightSoftKey = null;
        layoutPolicy = null;
        selectedIndex = 0;
        canvas = itemcanvas;
        attachTo(null, width, height);
    }

    private void attachTo(Widget widget, int width, int height) {
        // The parent must be set before toPixels runs, because getAvailableWidth and
        // getAvailableHeight read the parent's pixel size.
        parent = widget;
        if (widget != null) {
            screenBounds.top = toPixels(width, 2);
            screenBounds.left = toPixels(height, 1);
            // A new child starts at its parent's position until setX, setY or a layout call moves
            // it.
            screenBounds.bottom = parent.getScreenX();
            screenBounds.right = parent.getScreenY();
            layoutBounds.bottom = parent.layoutBounds.bottom;
            layoutBounds.right = parent.layoutBounds.right;
            layoutBounds.top = width;
            layoutBounds.left = height;
            // maxChildEnd records the lowest child bottom in percent, updated only when a child is
            // attached.
            if (getBottom() > parent.maxChildEnd) {
                parent.maxChildEnd = getBottom();
            }
            parent.children.addElement(this);
        } else {
            screenBounds.top = toPixels(width, 2);
            screenBounds.left = toPixels(height, 1);
            layoutBounds.top = width;
            layoutBounds.left = height;
        }
        color = 0;
    }

    public void setClipArea(Graphics g) {
        // Restricts drawing to the parent's screen rectangle, or to the full canvas for a root,
        // which starts at 0,0.
        g.setClip(getParentX(), getParentY(), getAvailableWidth(), getAvailableHeight());
    }

    public void paintBorder(Graphics g) {
        setClipArea(g);
        g.setColor(color);
        // The border is drawn 2 pixels outside the widget on each side, so it spans width + 4 by
        // height + 4.
        g.drawRect(getScreenX() - 2, getScreenY() - 2, screenBounds.top + 4, screenBounds.left + 4);
    }

    /**
     * Hidden children are skipped together with their whole subtree; active children get a border,
     * while others only set the clip, which subclasses such as ColoredWidget use to fill.
     */
    public void paintChildren(Graphics g) {
        for (int i1 = 0; i1 < children.size(); i1++) {
            Widget widget = (Widget) children.elementAt(i1);
            if (widget.visible == true) {
                if (widget.active)
                    widget.paintBorder(g);
                else
                    widget.setClipArea(g);
                widget.paintChildren(g);
            }
        }

    }

    /**
     * Moves the active highlight on arrow keys and fires the action on FIRE, always returning
     * true. Right or Down first tries this widget's own children, then later widgets on the
     * canvas, and finally scrolls the siblings.
     */
    public final boolean handleKey(int i) {
        if (canvas.getGameAction(i) == Canvas.RIGHT || canvas.getGameAction(i) == Canvas.DOWN) {
            /*
             * Check if a child of this widget can be selected. If so, activate
             * it and deactivate the current target
             */
            Widget target = this;
            boolean isMoved = false;

            while (true) {
                // selectedIndex is a persistent cursor into the children; once it passes the last
                // child the scan stops at once.
                Widget selectedWidget = target.selectedIndex > (target.children.size() - 1) ? null :
                    (Widget) target.children.elementAt(target.selectedIndex);
                if (selectedWidget == null) {
                    break;
                }
                // The selected flag marks a widget as reachable by navigation; unmarked children
                // are skipped.
                if (!selectedWidget.selected) {
                    target.selectedIndex++;
                    continue;
                }
                // The cursor moves past the child being activated, so the next press continues
                // from the following child. Example: children A unmarked and B marked with cursor
                // 0, the cursor ends at 2 and B becomes active.
                target.selectedIndex++;
                target.setActive(false);
                selectedWidget.setActive(true);
                System.out.println(selectedWidget);
                isMoved = true;
                break;
            }
            if (isMoved)
                return true;

            /*
             * Look for the next selectable widget registered on the canvas
             */
            Widget target1 = this;
            Widget curr = this;
            boolean hasValue = false;

            while (true) {
                Widget control = null;
                // Finds curr in the canvas list and takes the entry after it; the last entry or an
                // unregistered widget yields null and ends the search.
                for (int k1 = 0; k1 < curr.canvas.widgets.size(); k1++)
                    if ((Widget) curr.canvas.widgets.elementAt(k1) == curr
                        && k1 < curr.canvas.widgets.size() - 1)
                        control = (Widget) curr.canvas.widgets
                            .elementAt(k1 + 1);

                curr = control;
                if (curr == null) {
                    break;
                }
                if (curr.selected) {
                    target1.setActive(false);
                    curr.setActive(true);
                    hasValue = true;
                    break;
                }
            }
            if (!hasValue) {
                /*
                 * Shift the siblings up by one step if some of them reach
                 * below the visible area
                 */
                Vector vector = parent.children;
                int size1 = 0;
                for (int count = 0; count < vector.size(); count++)
                    if (((Widget) vector.elementAt(count)).getBottom() > size1)
                        size1 = ((Widget) vector
                            .elementAt(count)).getBottom();

                // Siblings reaching below 100 percent of the parent are all moved up 5 units, one
                // step per key press.
                if (size1 > 100) {
                    for (int k = 0; k < vector.size(); k++) {
                        Widget element = (Widget) vector.elementAt(k);
                        element.setY(element.layoutBounds.right - 5);
                    }
                    return true;
                }
            }
            return true;
        }
        if (canvas.getGameAction(i) == Canvas.LEFT || canvas.getGameAction(i) == Canvas.UP) {
            /*
             * Check if item in the same group can be selected. If so, activate
             * previous item and deactivate current
             */
            Widget target = this;
            boolean isMoved = false;

            while (true) {
                // Same search as for Right, running the cursor backwards; a cursor below 0 or
                // beyond the children ends it.
                Widget selectedWidget = target.selectedIndex >= 0 &&
                    target.selectedIndex < target.children.size() ?
                    (Widget) target.children.elementAt(target.selectedIndex) : null;
                if (selectedWidget == null) {
                    break;
                }
                if (!selectedWidget.selected) {
                    target.selectedIndex--;
                    continue;
                }
                target.selectedIndex--;
                target.setActive(false);
                selectedWidget.setActive(true);
                System.out.println(selectedWidget);
                isMoved = true;
                break;
            }

            if (isMoved) {
                return true;
            }

            /*
             * Check if a previous widget on the canvas can be selected. If so,
             * activate it and deactivate the current target
             */
            Widget currActive = this;
            Widget curr = this;
            boolean hasValue = false;

            while (true) {
                Widget control = null;
                // Takes the canvas entry before curr; the first entry or an unregistered widget
                // yields null.
                for (int i1 = 0; i1 < curr.canvas.widgets.size(); i1++)
                    if ((Widget) curr.canvas.widgets
                        .elementAt(i1) == curr
                        && i1 > 0)
                        control = (Widget) curr.canvas.widgets
                            .elementAt(i1 - 1);

                curr = control;
                if (curr == null) {
                    break;
                }
                if (curr.selected) {
                    currActive.setActive(false);
                    curr.setActive(true);
                    hasValue = true;
                    break;
                }
            }
            if (!hasValue) {
                /*
                 * If the siblings contain items hidden above the visible area,
                 * move them all down by one step and then return true
                 */
                Vector vector = parent.children;
                // Starts above any sibling y so the first sibling becomes the minimum.
                int k1 = 0x3b9aca00;

                for (int value = 0; value < vector.size(); value++) {
                    Widget widgetAt = (Widget) vector.elementAt(value);
                    if (widgetAt.layoutBounds.right < k1) {
                        k1 = widgetAt.layoutBounds.right;
                    }
                }

                // Siblings start moving down only when the topmost one is above the parent's top
                // edge.
                if (k1 < 0) {
                    for (int value = 0; value < vector.size(); value++) {
                        Widget widgetAt = (Widget) vector.elementAt(value);
                        // Moves 5 units per press, or just enough to land the topmost at 0.
                        // Example: minimum -12 shifts by 5 to -7; minimum -3 shifts by 3 to 0.
                        if (k1 < -5) {
                            widgetAt.setY(widgetAt.layoutBounds.right + 5);
                        } else {
                            widgetAt.setY(widgetAt.layoutBounds.right +
                                Math.abs(k1));
                        }
                    }
                    return true;
                }
            }
            return true;
        }
        // FIRE runs the listener with the root of this widget's tree.
        if (canvas.getGameAction(i) == Canvas.FIRE) {
            dispatchToRoot();
        }
        return true;
    }

    public final void setFocusable(boolean flag) {
        focusable = flag;
    }

    public final boolean isFocusable() {
        return focusable;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public String toString() {
        return "Widget";
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isActive() {
        return active;
    }

    /**
     * Orientation 1 sets y and orientation 2 sets x, in percent of the parent. Alignment 11
     * centres, 13 or 10 puts the widget at the start, and 14 or 12 puts it at the end. Example:
     * width 95 centred gives x = 50 - 47 = 3. Unknown codes leave the position unchanged.
     */
    public final void alignInParent(int alignment, int orientation) {
        switch (orientation) {
            case 1:
                switch (alignment) {
                    case 11:
                        setY(50 - layoutBounds.left / 2);
                        break;

                    case 13:
                        setY(0);
                        break;

                    case 14:
                        setY(100 - layoutBounds.left);
                        break;

                    default:
                        break;
                }
                break;

            case 2:
                switch (alignment) {
                    case 10:
                        setX(0);
                        break;

                    case 11:
                        setX(50 - layoutBounds.top / 2);
                        break;

                    case 12:
                        setX(100 - layoutBounds.top);
                        break;

                    default:
                        break;
                }
                break;
        }
    }

    public final void setEnabled(boolean flag) {
        enabled = flag;
    }

    public final void setSelected(boolean flag) {
        selected = flag;
    }

    public final void setActive(boolean flag) {
        // On activation, a widget lying outside its parent's 0–100 range starts mover threads;
        // several may start together if it overflows on more than one side.
        if (flag) {
            if (getBottom() > 100) {
                ChildMoverUp childsMover = new ChildMoverUp(this);
                (new Thread(childsMover)).start();
            }
            if (layoutBounds.right < 0) {
                ChildMoverDown childsmover = new ChildMoverDown(this);
                (new Thread(childsmover)).start();
            }
            // Horizontal movers start only for widgets no wider than their parent.
            if (getRight() > 100 && layoutBounds.top <= 100) {
                ChildMoverLeft childsmover1 = new ChildMoverLeft(this);
                (new Thread(childsmover1)).start();
            }
            if (layoutBounds.bottom < 0 && layoutBounds.top <= 100) {
                ChildMoverRight childsMover = new ChildMoverRight(this);
                (new Thread(childsMover)).start();
            }
        }
        // The flag is set and repainted after the movers start, so painting runs alongside their
        // threads.
        active = flag;
        canvas.repaint();
    }

    public final void layoutRelativeTo(int ignoredParentAxis, int axis, Widget widget, int ignoredAxis, int offsetAxis, int ignored, int offset) {

        // x is always copied from the reference widget; only y depends on the codes.
        setX(widget.layoutBounds.bottom);

        // axis picks this widget's edge (13 top, 11 centre, 14 bottom) and offsetAxis the
        // reference edge, in the same codes. Unlisted combinations leave y unchanged.
        switch (axis) {
            case 11:
                switch (offsetAxis) {
                    case 13:
                        setY(widget.layoutBounds.right -
                            layoutBounds.left / 2);
                        break;

                    case 14:
                        setY(widget.getBottom() -
                            layoutBounds.left / 2);
                        break;

                    case 11:
                        setY((widget.layoutBounds.right + widget.getBottom()) / 2 -
                            layoutBounds.left / 2);
                        break;
                }
                break;

            case 14:
                switch (offsetAxis) {
                    case 13:
                        setY(widget.layoutBounds.right - layoutBounds.left);
                        break;

                    case 14:
                        setY(widget.getBottom() - layoutBounds.left);
                        break;

                    case 11:
                        setY((widget.layoutBounds.right + widget.getBottom()) / 2 -
                            layoutBounds.left);
                        break;
                }
                break;

            // offset applies only when aligning tops to the reference's top or bottom. Example:
            // reference at y 0 with height 10, offsetAxis 14, offset 2, gives y 12.
            case 13:
                switch (offsetAxis) {
                    case 13:
                        setY(widget.layoutBounds.right + offset);
                        break;

                    case 14:
                        setY(widget.getBottom() + offset);
                        break;

                    case 11:
                        setY(widget.layoutBounds.right + widget.layoutBounds.left / 2);
                        break;
                }
                break;

            // Code -1 places the widget at an absolute y equal to offset.
            case -1:
                setY(offset);
                break;
        }
    }

    /**
     * Percent and pixel sizes are updated together; pixels use the parent's current size, so
     * children already placed are not rescaled when a parent resizes.
     */
    public final void setWidth(int i) {
        layoutBounds.top = i;
        screenBounds.top = toPixels(i, 2);
        canvas.repaint();
    }

    public final void setHeight(int i) {
        layoutBounds.left = i;
        screenBounds.left = toPixels(i, 1);
        canvas.repaint();
    }

    public final void configureSize(int i, int j) {
        setWidth(i);
        setHeight(j);
    }

    /**
     * Pixel x is relative to the parent; getScreenX adds the parent chain to get the absolute
     * position.
     */
    public final void setX(int newX) {
        layoutBounds.bottom = newX;
        screenBounds.bottom = toPixels(newX, 2);
        canvas.repaint();
    }

    public final void setY(int newY) {
        layoutBounds.right = newY;
        screenBounds.right = toPixels(newY, 1);
        canvas.repaint();
    }

    public final void setPosition(int newX, int newY) {
        setX(newX);
        setY(newY);
    }

    public final void setColor(int i) {
        color = i;
    }

    /**
     * Colours only the direct children, not deeper descendants.
     */
    public final void setChildrenColor(int colorVal) {
        for (int index = 0; index < children.size(); index++) {
            Widget child = (Widget) children.elementAt(index);
            child.color = colorVal;
        }

    }

    public final void setActionListener(ActionHandler actionlistener) {
        actionListener = actionlistener;
    }

    /**
     * Climbs to the topmost widget and passes it to the listener, so a listener on a nested button
     * receives the outermost screen widget.
     */
    public void dispatchToRoot() {
        if (actionListener != null) {
            Widget root = this;
            while (root.parent != null) {
                root = root.parent;
            }
            actionListener.perform(root);
        }
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public final Action getLeftSoftKey() {
        return null;
    }

    public final ItemCanvas getCanvas() {
        return canvas;
    }

    public final Action getRightSoftKey() {
        return null;
    }

    public Font getFont() {
        return font;
    }

    public final Vector getChildren() {
        return children;
    }

    public final Widget getParent() {
        return parent;
    }

    public final boolean isResizable() {
        return resizable;
    }

    public final boolean isMovable() {
        return movable;
    }

    public final int getWidth() {
        return layoutBounds.top;
    }

    public final int getHeight2() {
        return layoutBounds.left;
    }

    public final int getX() {
        return layoutBounds.bottom;
    }

    public final int getY() {
        return layoutBounds.right;
    }

    public final int getBottom() {
        return layoutBounds.right + layoutBounds.left;
    }

    public final int getRight() {
        return layoutBounds.bottom + layoutBounds.top;
    }

    public final int getScreenWidth() {
        return screenBounds.top;
    }

    public final int getScreenHeight() {
        return screenBounds.left;
    }

    /**
     * Recurses up the parent chain, adding each ancestor's offset to get canvas coordinates.
     */
    public final int getScreenX() {
        return screenBounds.bottom + getParentX();
    }

    public final int getScreenY() {
        return screenBounds.right + getParentY();
    }

    public final int getScreenRight() {
        return getScreenX() + screenBounds.top;
    }

    public final int getScreenBottom() {
        return getScreenY() + screenBounds.left;
    }

    public final int getColor() {
        return color;
    }

    /**
     * A child's percentages are measured against its parent's pixel width; a root's against the
     * canvas.
     */
    public final int getAvailableWidth() {
        if (parent == null)
            return canvas.getWidth();
        else
            return parent.screenBounds.top;
    }

    public final int getAvailableHeight() {
        if (parent == null)
            return canvas.getHeight();
        else
            return parent.screenBounds.left;
    }

    public final int getParentX() {
        if (parent == null)
            return 0;
        else
            return parent.getScreenX();
    }

    public final int getParentY() {
        if (parent == null)
            return 0;
        else
            return parent.getScreenY();
    }

    /**
     * Converts a percentage of the available size to pixels with integer division. Example: 50
     * percent of 240 gives 120; 33 percent of 100 gives 33.
     */
    private int toPixels(int i, int j) {
        int k = 0;
        if (j == 1)
            k = getAvailableHeight();
        else
            k = getAvailableWidth();
        return i * k / 100;
    }

    /**
     * Like toPixels, but measured against the given widget's own pixel size. Example: 25 percent
     * of a 200-pixel-high widget gives 50.
     */
    public static int toPixelsOf(Widget widget, int i, int j) {
        int k = 0;
        if (j == 1)
            k = widget.screenBounds.left;
        else
            k = widget.screenBounds.top;
        return i * k / 100;
    }

    /**
     * Inverse of toPixels, truncated toward zero. Example: 60 pixels of a 240-pixel parent gives
     * 25.
     */
    public final int toPercent(int i, int j) {
        double d = 0.0D;
        if (j == 1)
            d = getAvailableHeight();
        else
            d = getAvailableWidth();
        return (int) (((double) i / d) * 100D);
    }

    /**
     * self is set to this in both constructors, so this returns the widget itself.
     */
    static Widget getSelf(Widget widget1) {
        return widget1.self;
    }

    private Widget parent;
    /**
     * Pixel geometry stored in Padding slots: top is width, left is height, bottom is x and right
     * is y, with x and y relative to the parent.
     */
    private Padding screenBounds;
    /**
     * Same slot layout as screenBounds but in percent of the parent's pixel size.
     */
    private Padding layoutBounds;
    private Vector children;
    private ItemCanvas canvas;
    private Widget self;
    private boolean selected;
    private boolean active;
    private boolean visible;
    private boolean resizable;
    private boolean movable;
    private boolean enabled;
    private boolean focusable;
    private int color;
    private int maxChildEnd;
    private Font font;
    private ActionHandler actionListener;
    private Action leftSoftKey;
    private Action rightSoftKey;
    private LayoutPolicy layoutPolicy;
    /**
     * Navigation cursor into children, moved by handleKey and never reset here.
     */
    private int selectedIndex;
    private static int idCounter = 0;

}
