/*
 * Each perform passes key code -7 to the keyPressed method of the form screen's canvas, as if the
 * key were pressed.
 */
package unnamed;

final class RightSoftKeyAction implements ActionHandler {


    private final FormScreen screen;


    RightSoftKeyAction(FormScreen formscreen) {
        screen = formscreen;
    }

    public final void perform(Widget widget) {
        screen.getCanvas().keyPressed(-7);
    }
}
