package unnamed;

final class OpenBankAction
	implements Action {

	OpenBankAction(StartMenuScreen menuScreen) {
	}
	
	public final void perform(Widget widget) {
		DisplayManager.show(new OptionsMenu());
	}

}
