/*
 * Opens a new AddCardCanvas when performed; the acting widget is ignored.
 */
package unnamed;

final class OpenAddCardAction implements Action {


    OpenAddCardAction() {
        
    }

    public final void perform(Widget widget) {
        DisplayManager.show(new AddCardCanvas());
    }
}
