/*
 * Returns the display to the help screen's stored return screen when performed.
 */
package unnamed;

final class ReturnAction
	implements Action {

	private final HelpScreen module;
	
	ReturnAction(HelpScreen screen) {
		module = screen;
	}
	
	public final void perform(Widget widget) {
		DisplayManager.display.setCurrent(this.module.returnScreen.getCanvas());
	}

}
