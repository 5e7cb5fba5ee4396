package unnamed;

final class OpenPageListener implements Action {

	OpenPageListener(MainMenuScreen mainMenuScreen) {
	}

	public final void onSelect(Widget w) {
		Class screenClass;
		if (MainMenuScreen.cachedClass == null) {
			screenClass = MainMenuScreen.loadClass("il");
			MainMenuScreen.cachedClass = screenClass;
		} else {
			screenClass = MainMenuScreen.cachedClass;
		}
		DisplayManager.showInstance(screenClass);
	}
}
