package unnamed;

import fi.j2me.powertime.Resources;

final class LoadMetersTask2 implements Runnable {
    LoadMetersTask2(LoadMetersAction2 caller) {
    }

    public final void run() {
          DisplayManager.show(new NoteScreen("Note", "Loading meters. Please Wait."));
          Resources.meterMode = 1;
          DisplayManager.show(new MeterListScreen());
    }
}
