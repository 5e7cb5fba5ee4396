/*
 * Runnable that keeps only the widget it is given; when run, it puts up a please-wait note first
 * and then passes that widget to ForgotPasswordValidator.forgotPassword.
 */
package unnamed;

final class UserDetailsLoader implements Runnable {
    private final Widget screen;
    
    UserDetailsLoader(BackgroundRefreshAction backgroundRefreshAction, Widget widget) {
        this.screen = widget;
    }
    
    public final void run() {
        // Show please wait note
        DisplayManager.show(new NoteScreen("Note", "Retrieving user details. Please wait."));
        // Retrieve user details
        ForgotPasswordValidator.forgotPassword(screen);
    }
}
