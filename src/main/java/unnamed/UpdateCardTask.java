/*
 * Runs on a worker thread. It shows an update note, then passes the stored widget to
 * CardManager.updateCard.
 */
package unnamed;

final class UpdateCardTask implements Runnable {


    private final Widget screen;

    UpdateCardTask(UpdateCardAction action, Widget widget) {
        screen = widget;
    }

    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Updating card details. Please wait."));
        CardManager.updateCard(screen);
    }
}
