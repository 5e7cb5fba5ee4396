/*
 * Shows a loading note, sets the meter mode to zero, then replaces the note with the meter list
 * screen.
 */
package unnamed;

final class MeterLoader implements Runnable {

    MeterLoader(HelpListener helplistener) {
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading meters. Please wait."));
        fi.j2me.powertime.Resources.meterMode = 0;
        DisplayManager.show(new MeterListScreen());
    }
}
