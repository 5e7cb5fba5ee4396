package unnamed;

import fi.j2me.powertime.App;

final class LoadMetersTask implements Runnable {

    LoadMetersTask(LoadMetersAction action){}

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading meters. Please Wait."));

        App.screenState = 2;
        DisplayManager.show(new MeterListScreen());
    }
}
