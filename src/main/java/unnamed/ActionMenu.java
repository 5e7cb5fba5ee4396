package unnamed;

/**
 * The options of one meter.
 */
public final class ActionMenu extends ItemCanvas {

    public ActionMenu() {
        setActiveWidget(new MeterEditForm(this, this));
        setLeftSoftKey(new BackgroundStarterListener(this));
        setRightSoftKey(new DialogStarterListener(this));
    }
}
