package unnamed;

final class BackForm extends FormScreen {

	public BackForm(MenuScreen menuScreen, ItemCanvas canvas, String title) {
		super(canvas, title);

		MenuScreen.setListContainer(menuScreen, new ListContainer(this, 100, 100 - topOffset));
		MenuScreen.getListContainer(menuScreen).setY(topOffset);
		layoutContent();

		addBackButton("Back");
	}
}
