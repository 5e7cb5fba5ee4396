package unnamed;

final class LeftSoftKeyAction implements ActionHandler {


    private final FormScreen screen;


    LeftSoftKeyAction(FormScreen formscreen) {
        screen = formscreen;
    }

    public final void a(Widget widget) {
        screen.getCanvas().keyPressed(-7);
    }
}
