/*
 * Moves a widget's siblings down in steps of 5 until the widget's top is no longer above 0; run
 * blocks, sleeping between steps.
 */
package unnamed;

import java.util.Vector;

final class ChildMoverDown implements Runnable {

    private final Widget screen;
    private Vector items;

    ChildMoverDown(Widget screen) {
        this.screen = screen;
        items = Widget.getSelf(this.screen).getParent().getChildren();

    }

    public final void run() {
            // Move the sibling widgets down until the widget's top is back in view.
            while (Widget.getSelf(this.screen).getY() < 0) {
                // If the widget is among those children, a top of -12 takes three passes, -7, -2
                // then 3.
                for (int i = 0; i < items.size(); i++) {
                    Widget widget = (Widget) items.elementAt(i);
                    if (widget != widget.getParent())
                        widget.setY(widget.getY() + 5);
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

    }
}
