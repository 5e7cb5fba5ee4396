/*
 * Callback that a widget's action listener runs, given the widget concerned.
 */
package unnamed;

public interface ActionHandler
{
    public void perform(final Widget widget);
}
