package unnamed;

final class LeftKeyAction implements Action {

    LeftKeyAction(HomeScreen2 screen) {
    }

    public final void perform(Widget widget) {
        new Thread(new HelpLoader3(this, widget)).start();
    }
}
