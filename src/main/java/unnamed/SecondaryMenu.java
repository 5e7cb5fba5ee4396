package unnamed;

public final class SecondaryMenu extends ItemCanvas {

	public SecondaryMenu() {
		setActiveWidget(new CustomerDetailsForm(this, this));
		setLeftSoftKey(new ShowScreenAction(this));
		setRightSoftKey(new BackgroundSyncAction(this));
	}

}
