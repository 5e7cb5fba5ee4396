/*
 * Customer details screen: it shows a CustomerDetailsForm, with ShowScreenAction on the left soft
 * key and BackgroundSyncAction on the right.
 */
package unnamed;

public final class CustomerDetailsCanvas extends ItemCanvas {

	public CustomerDetailsCanvas() {
		setActiveWidget(new CustomerDetailsForm(this, this));
		setLeftSoftKey(new ShowScreenAction(this));
		setRightSoftKey(new BackgroundSyncAction(this));
	}

}
