package unnamed;

/**
 * Each perform call starts a new thread, so perform returns before the task finishes.
 */
final class CardAddListener implements Action {

    CardAddListener(AddMeterCanvas aThis) {
    }

    public final void perform(Widget screen) {
        // Run the loader on a separate thread.
        AddMeterHelpTask loader = new AddMeterHelpTask(this, screen);
        Thread loaderThread = new Thread(loader);
        loaderThread.start();
    }
}
