/*
 * Card editing screen: it shows a CardDetailsForm, with LoadCardsLaunchAction on the left soft key
 * and CardHelpLaunchAction on the right.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class CardEditCanvas extends ItemCanvas {

	public Vector entries = Resources.selectedCard;

	public CardEditCanvas() {
		setActiveWidget(new CardDetailsForm(this, this));
		setLeftSoftKey(new LoadCardsLaunchAction(this));
		setRightSoftKey(new CardHelpLaunchAction(this));
	}

}
