/*
 * Builds a titled form screen with a list container below the header, hands the list to the host,
 * and labels the soft keys Back and Add Card.
 */
package unnamed;

final class CardListForm extends FormScreen {

    public CardListForm(CardListHost cardlisthost, ItemCanvas itemcanvas, String s) {
        super(itemcanvas, s);
        // Height is 100 minus the header height so the list fills the rest of the screen; setY
        // then places it directly under the header.
        CardListHost.setCardList(cardlisthost, new ListContainer(this, 100, 100 - headerHeight));
        CardListHost.getCardList(cardlisthost).setY(headerHeight);
        layoutContent();
        setLeftLabel("Back");
        setRightLabel("Add Card");
    }
}
