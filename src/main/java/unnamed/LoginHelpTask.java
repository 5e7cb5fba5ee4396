/*
 * When run, shows a loading note and then a login help screen that receives the widget given at
 * construction.
 */
package unnamed;

final class LoginHelpTask implements Runnable {

    LoginHelpTask(LoginHelpAction action, Widget widget) {
        target = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading help. Please Wait."));
        DisplayManager.show(new HelpScreen("Login Help", "LoginMenu", target));
    }
    private final Widget target;
}
