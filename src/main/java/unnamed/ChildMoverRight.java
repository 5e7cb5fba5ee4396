/*
 * Runnable that shifts every sibling of the target widget right by 5 percent units, sleeping about
 * 1 ms per step, until the target's x is no longer negative. Widget.setActive starts it on its own
 * thread when an activated widget starts left of its parent's area.
 */
package unnamed;

import java.util.Vector;

final class ChildMoverRight implements Runnable {

    ChildMoverRight(Widget widget) {
        target = widget;
        // The sibling list is taken once here; the target is in it, so each step also moves the
        // target toward x 0.
        children = Widget.getSelf(target).getParent().getChildren();
    }

    public final void run() {
        while (Widget.getSelf(target).getX() < 0) {
            System.out.println("RIGHT");
            for (int i = 0; i < children.size(); i++) {
                Widget widget = (Widget) children.elementAt(i);
                // A child that is its own parent is only logged, not moved.
                if (widget == widget.getParent()) {
                    System.out.println(widget.getY());
                } else {
                    widget.setX(widget.getX() + 5);
                }
            }

            try {
                Thread.sleep(1L);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }

    private Vector children;
    private final Widget target;
}
