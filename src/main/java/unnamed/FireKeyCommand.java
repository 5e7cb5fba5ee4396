/*
 * Turns an action into a FIRE key press on the widget's canvas, so canvases that handle FIRE in
 * keyPressed react as if the user had pressed it.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

final class FireKeyCommand implements ActionHandler
{
    
        public final void perform(final Widget widget3) {
        final ItemCanvas canvas;

        (canvas = widget3.getCanvas()).keyPressed(canvas.getKeyCode(Canvas.FIRE));
    }
        FireKeyCommand(final ListContainer listContainer) {
    }
}
