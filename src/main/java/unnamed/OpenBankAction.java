/*
 * Shows a new RegisterMeterCanvas, whichever widget fires it.
 */
package unnamed;

final class OpenBankAction
	implements Action {

	OpenBankAction(RegistrationCanvas screen) {
	}
	
	public final void perform(Widget widget) {
		DisplayManager.show(new RegisterMeterCanvas());
	}

}
