package unnamed;

final class LoadSettingsTask implements Runnable {


    LoadSettingsTask(LoadDetailsAction loaddetailsaction) {
        
    }

    public final void run() {
        // The note stays current while CustomerDetailsCanvas is being built, then is replaced.
        DisplayManager.show(new NoteScreen("Note", "Loading settings. Please Wait."));
        DisplayManager.show(new CustomerDetailsCanvas());
    }
}
