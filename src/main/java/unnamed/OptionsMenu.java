package unnamed;

public class OptionsMenu extends ItemCanvas {

	private RegisterMeterScreen registerScreen;

	public OptionsMenu() {
		registerScreen = new RegisterMeterScreen(this, this);
		setActiveWidget(registerScreen);
		setLeftSoftKey(new OpenHomeScreenAction(this));
		setRightSoftKey(new OptionsHelpLaunchAction(this));
	}

}
