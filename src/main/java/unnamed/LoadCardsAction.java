package unnamed;

// Shows the card list: from the main menu, and Back from adding a card.
final class LoadCardsAction implements Action {

    LoadCardsAction() {
    }

    LoadCardsAction(AddCardCanvas screen) {
    }

    public final void perform(Widget widget) {
        // Loads on a new thread. Neither constructor keeps its argument.
        new Thread(new LoadCreditCardsTask(this)).start();
    }
}
