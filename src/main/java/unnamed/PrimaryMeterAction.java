package unnamed;

final class PrimaryMeterAction implements ActionHandler {

    public final void perform(Widget widget) {
        new Thread(new UpdateMeterTask(this, widget)).start();
    }
}
