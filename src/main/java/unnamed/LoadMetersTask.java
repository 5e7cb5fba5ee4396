/*
 * Runs on a worker thread. It shows a loading note, sets meterMode to 0 and then builds and shows
 * MeterListScreen.
 */
package unnamed;

import fi.j2me.powertime.Resources;

final class LoadMetersTask implements Runnable {


    LoadMetersTask(BackgroundStarterListener backgroundstarterlistener) {
        
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading meters. Please wait."));
        // This is set before MeterListScreen is constructed.
        Resources.meterMode = 0;
        DisplayManager.show(new MeterListScreen());
    }
}
