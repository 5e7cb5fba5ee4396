/*
 * Action that shows a HomeScreen instance, resolving the class by name once and caching it in
 * MainMenuScreen.cachedClass so later calls skip the lookup.
 */
package unnamed;

final class OpenPageListener implements Action {

	OpenPageListener(MainMenuScreen mainMenuScreen) {
	}

	public final void perform(Widget w) {
		Class screenClass;
		if (MainMenuScreen.cachedClass == null) {
			screenClass = MainMenuScreen.loadClass("unnamed.HomeScreen");
			MainMenuScreen.cachedClass = screenClass;
		} else {
			screenClass = MainMenuScreen.cachedClass;
		}
		DisplayManager.showInstance(screenClass);
	}
}
