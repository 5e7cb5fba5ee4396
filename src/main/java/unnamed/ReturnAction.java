package unnamed;

final class ReturnAction
	implements Action {

	private final ChildScreen module;
	
	ReturnAction(ChildScreen screen) {
		module = screen;
	}
	
	public final void perform(Widget widget) {
		DisplayManager.display.setCurrent(this.module.previousWidget.getCanvas());
	}

}
