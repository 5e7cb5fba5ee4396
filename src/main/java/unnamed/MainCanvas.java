package unnamed;

public final class MainCanvas extends ItemCanvas {

    public MainCanvas() {
        controller = new NavigationController(this, this);
        setActiveWidget(controller);
        setLeftSoftKey(new HelpListener(this));
        setRightSoftKey(new CardAddListener(this));
    }

    private NavigationController controller;
}
