/*
 * Shows a waiting note, then passes the widget stored at construction to
 * MeterRegistrar.registerMeter on the same thread.
 */
package unnamed;

final class MeterLookupTask implements Runnable {

    private final Widget widget;

    MeterLookupTask( MeterLookupAction lookupAction, Widget widget ) {
        this.widget = widget;
    }

    public final void run() {
        DisplayManager.show( new NoteScreen( "Note", "Looking up meter details. Please wait." ) );
        MeterRegistrar.registerMeter( widget );
    }
}
