/*
 * Handles an action by showing a new main menu screen, whatever widget is passed.
 */
package unnamed;

final class ProceedAction implements ActionHandler {
    
    ProceedAction( UsageScreen screen ) {
    }
    
    public final void perform( Widget widget ) {
        DisplayManager.show( new MainMenuScreen() );
    }
}
