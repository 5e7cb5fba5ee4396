/*
 * Opens a new MainMenuScreen when performed; neither the constructor argument nor the widget is
 * used.
 */
package unnamed;

final class ShowScreenAction implements Action {


    ShowScreenAction(CustomerDetailsCanvas screen) {
        
    }

    public final void perform(Widget widget) {
        DisplayManager.show(new MainMenuScreen());
    }
}
