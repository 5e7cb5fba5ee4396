package unnamed;

import fi.j2me.powertime.Resources;

final class ApplyListAction implements Action {


    private final ProductMenu menu;

    ApplyListAction(ProductMenu productmenu) {
        menu = productmenu;
    }

    public final void perform(Widget w) {
        Resources.items = menu.products;
        DisplayManager.show(new StartMenuScreen());
    }
}
