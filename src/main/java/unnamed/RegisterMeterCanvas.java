/*
 * Meter registration screen: it shows a RegisterMeterScreen, with OpenHomeScreenAction on the left
 * soft key and OptionsHelpLaunchAction on the right.
 */
package unnamed;

public class RegisterMeterCanvas extends ItemCanvas {

	private RegisterMeterScreen registerScreen;

	public RegisterMeterCanvas() {
		registerScreen = new RegisterMeterScreen(this, this);
		setActiveWidget(registerScreen);
		setLeftSoftKey(new OpenHomeScreenAction(this));
		setRightSoftKey(new OptionsHelpLaunchAction(this));
	}

}
