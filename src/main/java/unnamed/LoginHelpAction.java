/*
 * Starts the login help task on its own thread each time the soft key fires.
 */
package unnamed;

final class LoginHelpAction implements Action {

    LoginHelpAction(HomeScreen homeScreen) {
    }

    public final void perform(Widget widget) {
        new Thread(new LoginHelpTask(this, widget)).start();
    }
}
