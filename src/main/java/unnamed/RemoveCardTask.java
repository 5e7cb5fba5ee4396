/*
 * Runs on a worker thread. It shows a removal note, then passes the stored widget to
 * CardManager.removeCard.
 */
package unnamed;

final class RemoveCardTask implements Runnable {


    private final Widget screen;

    RemoveCardTask(BackgroundRunner backgroundrunner, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Removing credit card. Please wait."));
        CardManager.removeCard(screen);
    }
}
