package unnamed;

final class OpenAddCardAction implements Action {


    OpenAddCardAction() {
        
    }

    public final void a(Widget widget) {
        DisplayManager.show(new AddCardMenu());
    }
}
