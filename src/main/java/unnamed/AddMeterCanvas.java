package unnamed;

public final class AddMeterCanvas extends ItemCanvas {

    public AddMeterCanvas() {
        controller = new NavigationController(this, this);
        setActiveWidget(controller);
        setLeftSoftKey(new HelpListener(this));
        setRightSoftKey(new CardAddListener(this));
    }

    private NavigationController controller;
}
