/*
 * Shows a loading note, sets Resources.meterMode to 1, and only then creates and shows the
 * MeterListScreen.
 */
package unnamed;

import fi.j2me.powertime.Resources;

final class LoadCreditMetersTask implements Runnable {
    LoadCreditMetersTask(LoadCreditMetersAction caller) {
    }

    public final void run() {
          DisplayManager.show(new NoteScreen("Note", "Loading meters. Please Wait."));
          Resources.meterMode = 1;
          DisplayManager.show(new MeterListScreen());
    }
}
