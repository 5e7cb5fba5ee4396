/*
 * Right soft key of the meter details canvas: copies that canvas's products vector into the shared
 * Resources.items, then opens a new RegistrationCanvas.
 */
package unnamed;

import fi.j2me.powertime.Resources;

final class ApplyListAction implements Action {


    private final MeterDetailsCanvas menu;

    ApplyListAction(MeterDetailsCanvas screen) {
        menu = screen;
    }

    public final void perform(Widget w) {
        Resources.items = menu.products;
        DisplayManager.show(new RegistrationCanvas());
    }
}
