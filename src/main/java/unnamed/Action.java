package unnamed;

public interface Action
{
    public void perform(final Widget widget);
}
