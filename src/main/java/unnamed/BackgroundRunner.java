/*
 * Runs a RemoveCardTask for the given widget on a new thread, so perform returns without waiting.
 */
package unnamed;

final class BackgroundRunner implements ActionHandler
{
    @Override
    public void perform(Widget widget) 
    {
        RemoveCardTask task = new RemoveCardTask(this, widget);
        new Thread(task).start();
    }
}
