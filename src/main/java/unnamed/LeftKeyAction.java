package unnamed;

final class LeftKeyAction implements Action {

    LeftKeyAction(AddCardCanvas screen) {
    }

    public final void perform(Widget widget) {
        new Thread(new AddCardHelpTask(this, widget)).start();
    }
}
