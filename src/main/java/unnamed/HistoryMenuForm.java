/*
 * Form that creates a full-width list below the header, installs it as the given MenuScreen's menu
 * list and sets a Back label.
 */
package unnamed;

final class HistoryMenuForm extends FormScreen {

	public HistoryMenuForm(MenuScreen menuScreen, ItemCanvas canvas, String title) {
		super(canvas, title);

		MenuScreen.setMenuList(menuScreen, new ListContainer(this, 100, 100 - headerHeight));
		MenuScreen.getMenuList(menuScreen).setY(headerHeight);
		layoutContent();

		setLeftLabel("Back");
	}
}
