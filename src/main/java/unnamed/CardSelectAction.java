/*
 * Shows the displayable taken from the stored card selection form, whatever widget is passed.
 */
package unnamed;

final class CardSelectAction implements Action {

    private final CardSelectForm form;

    CardSelectAction(CardSelectForm cardSelectForm) {
        form = cardSelectForm;
    }

    public final void perform(Widget widget) {
        DisplayManager.show(CardSelectForm.getDisplayable(form));
    }
}
