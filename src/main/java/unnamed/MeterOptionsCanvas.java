/*
 * Sets up the meter options canvas: the meter edit form becomes the active widget and two actions
 * take the soft keys.
 */
package unnamed;

/**
 * The options of one meter.
 */
public final class MeterOptionsCanvas extends ItemCanvas {

    public MeterOptionsCanvas() {
        setActiveWidget(new MeterEditForm(this, this));
        setLeftSoftKey(new BackgroundStarterListener(this));
        setRightSoftKey(new MeterOptionsHelpAction(this));
    }
}
