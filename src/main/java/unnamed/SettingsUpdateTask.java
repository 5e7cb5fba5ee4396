package unnamed;

final class SettingsUpdateTask implements Runnable {

    SettingsUpdateTask(UpdateSettingsAction action, Widget w) {
        this.screen = w;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Updating settings. Please wait."));
        CustomerFormValidator.validateAndSave(screen);
    }
    private final Widget screen;
}
