/*
 * Contract for a handler that acts on the widget it is given.
 */
package unnamed;

public interface Action extends ActionHandler
{
    public void perform(final Widget widget);
}
