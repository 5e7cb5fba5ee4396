/*
 * Builds the add-meter canvas: an AddMeterForm is the active widget, with a help listener on the
 * left soft key and a card-add listener on the right.
 */
package unnamed;

public final class AddMeterCanvas extends ItemCanvas {

    public AddMeterCanvas() {
        form = new AddMeterForm(this, this);
        setActiveWidget(form);
        setLeftSoftKey(new HelpListener(this));
        setRightSoftKey(new CardAddListener(this));
    }

    private AddMeterForm form;
}
