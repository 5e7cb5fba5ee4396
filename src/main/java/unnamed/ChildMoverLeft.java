/*
 * Moves a widget's siblings left in steps of 5 until the widget's right edge is at most 100,
 * printing LEFT on each pass.
 */
package unnamed;

import java.util.Vector;

final class ChildMoverLeft implements Runnable {

    private final Widget screen;
    private Vector items;

    ChildMoverLeft(Widget screen) {
        this.screen = screen;
        items = Widget.getSelf(this.screen).getParent().getChildren();

    }

    public final void run() {
            // Move the sibling widgets left while the widget's right edge is past 100.
            while (Widget.getSelf(this.screen).getRight() > 100) {
                System.out.println("LEFT");
                // If the widget is one of those children, a right edge of 112 stops after three
                // passes, at 97.
                for (int i = 0; i < items.size(); i++) {
                    Widget widget = (Widget) items.elementAt(i);
                    if (widget != widget.getParent())
                        widget.setX(widget.getX() - 5);
                }
                try {
                    Thread.sleep(1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

    }
}
