package unnamed;

public final class HomeScreen2 extends ItemCanvas
{
    private AddCardScreen menu;
    
    public HomeScreen2() {
       this.menu = new AddCardScreen(this, this);

        this.setActiveWidget(menu);
        this.setLeftSoftKey(new LeftKeyAction(this));
        this.setRightSoftKey(new LoadCardsAction(this));
    }
}
