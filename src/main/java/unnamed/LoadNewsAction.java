/*
 * Each perform call starts a new thread that runs a NewsLoader built with this action.
 */
package unnamed;

final class LoadNewsAction implements ActionHandler {
    public final void perform( Widget widget ) {
        NewsLoader currentTask = new NewsLoader( this );
        final Thread thread = new Thread(currentTask);
        thread.start();
    }

}
