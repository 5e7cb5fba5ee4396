/*
 * Full-screen list for picking a card. It fills an option list from the shared ChoiceField items.
 * On FIRE it writes the active entry's text into the shared card selector, clears the selector's
 * selection and returns to the selector's screen. The static accessors give other classes in the
 * package access to the list and the saved return screen.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import fi.j2me.powertime.Resources;

public final class CardSelectForm extends ItemCanvas {

	private ListContainer cardList;
	private Displayable displayable = null;
	private ChoiceField cardChoice = null;

	public CardSelectForm() {

		ChoiceField choice = Resources.cardSelector;
		Widget form = new OptionListForm(this, this,
				Resources.cardSelectTitle);
		setActiveWidget(form);

		// Needs cardList to have been assigned through setCardList before this loop runs;
		// otherwise populate is called on null.
		for (int i = 0; i < ChoiceField.items.size(); i++) {

			String option = (String) ChoiceField.items.elementAt(i);

			cardList.populate(option);

		}

		// Remembered so that keyPressed can return to the screen the selector belongs to.
		Displayable canvas = choice.getCanvas();
		cardChoice = choice;
		displayable = canvas;
		setLeftSoftKey(new CardSelectAction(this));

	}

	/**
	 * A FIRE press commits the choice; every other key goes to the default canvas handling.
	 */
	public final void keyPressed(int keyCode) {
		if (getGameAction(keyCode) == FIRE) {
			ChoiceField choice = cardChoice;

			String s = "";

			CardSelectForm form = this;
			int i = 0;
			int j = form.widgets.size();

			// Scans every widget, so if more than one is active the last one wins; with none
			// active, an empty string is written.
			do {
				if (i >= j) {
					break;
				}
				Widget widget = (Widget) form.widgets.elementAt(i);
				if (widget.isActive()) {
					TextWidget textInput = (TextWidget) widget;
					s = textInput.getText();
				}
				i++;
			} while (true);

			choice.setText(s);

			cardChoice.clearSelection(0);
			DisplayManager.show(displayable);

		} else {
			super.keyPressed(keyCode);
		}
	}

	static Displayable getDisplayable(CardSelectForm form) {
		return form.displayable;
	}

	static ListContainer setCardList(CardSelectForm form, ListContainer container) {
		form.cardList = container;
		return container;
	}

	static ListContainer getCardList(CardSelectForm form) {
		return form.cardList;
	}
}
