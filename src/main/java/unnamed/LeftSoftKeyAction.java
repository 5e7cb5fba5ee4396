/*
 * Each perform passes key code -6 to the keyPressed method of the form screen's canvas, as if the
 * key were pressed.
 */
package unnamed;

final class LeftSoftKeyAction implements ActionHandler {


    private final FormScreen screen;


    LeftSoftKeyAction(FormScreen formscreen) {
        screen = formscreen;
    }

    public final void perform(Widget widget) {
        screen.getCanvas().keyPressed(-6);
    }
}
