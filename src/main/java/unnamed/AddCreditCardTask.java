/*
 * Background job that shows a wait note and then has the stored screen's card form validated and
 * submitted.
 */
package unnamed;

final class AddCreditCardTask implements Runnable
{
    public final void run() {
        DisplayManager.show(new NoteScreen("Note", "Adding credit card. Please wait."));

        CardFormValidator.validateAndSubmit(screen);
    }
    
    private final Widget screen;
    
    AddCreditCardTask(final BackgroundFetchAction backgroundFetchAction, final Widget screen) {
        this.screen = screen;
    }
}
