package unnamed;

public final class ApplicationRoot extends ItemCanvas
{

    public static ActionHandler defaultAction = new HomeAction();
    public ApplicationRoot()
    {
        AboutScreen focused = new AboutScreen(this, this);
        setActiveWidget(focused);
        setLeftSoftKey(new NavigateHomeAction(this));
    }
}
