/*
 * Moves a widget's siblings up in steps of 5 until the widget's bottom is at most 100; run blocks,
 * sleeping between steps.
 */
package unnamed;

import java.util.Vector;

final class ChildMoverUp implements Runnable {

    private final Widget screen;
    private Vector items;

    ChildMoverUp(Widget screen) {
        this.screen = screen;
        items = Widget.getSelf(this.screen).getParent().getChildren();

    }

    public final void run() {
            // Move the sibling widgets up while the widget's bottom edge is past 100.
            while (Widget.getSelf(this.screen).getBottom() > 100) {
                // If the widget is among those children, a bottom of 108 takes two passes, 103
                // then 98.
                for (int i = 0; i < items.size(); i++) {
                    Widget widget = (Widget) items.elementAt(i);
                    // A child that is its own parent is skipped.
                    if (widget != widget.getParent())
                        widget.setY(widget.getY() - 5);
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

    }
}
