/*
 * Shows AboutScreen as the focused widget, with the left soft key leading back home.
 */
package unnamed;

public final class AboutCanvas extends ItemCanvas
{

    public static ActionHandler defaultAction = new HomeAction();
    public AboutCanvas()
    {
        AboutScreen focused = new AboutScreen(this, this);
        setActiveWidget(focused);
        setLeftSoftKey(new NavigateHomeAction(this));
    }
}
