/*
 * Shows a wait note, then replaces it with a newly built usage report screen.
 */
package unnamed;

final class UsageReportTask implements Runnable
{
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Loading usage report. Please wait."));
        DisplayManager.show(new UsageReportScreen());
    }
    
    UsageReportTask(final MeterListScreen meterListScreen) {
    }
}
