package unnamed;

final class HelpListener implements Action {

    HelpListener(AddMeterCanvas aThis) {
    }

    /**
     * Each perform call starts a new thread, so perform returns before the task finishes.
     */
    public final void perform(Widget screen) {
        // Run the loader on a separate thread.
        MeterLoader loader = new MeterLoader(this);
        Thread loaderThread = new Thread(loader);
        loaderThread.start();
    }
}
