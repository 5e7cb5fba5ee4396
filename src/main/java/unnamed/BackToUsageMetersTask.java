/*
 * Shows a please-wait note, sets Resources.meterMode to 2, and only then constructs and shows the
 * meter list screen.
 */
package unnamed;

import fi.j2me.powertime.Resources;

final class BackToUsageMetersTask implements Runnable
{
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading meters. Please Wait."));
        Resources.meterMode = 2;
        DisplayManager.show(new MeterListScreen());
    }

    BackToUsageMetersTask(final BackToUsageMetersAction action) {
    }
}
