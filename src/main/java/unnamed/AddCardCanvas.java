/*
 * Builds the add-card screen by installing an AddCardScreen as the active widget and wiring the
 * help and load-cards soft keys.
 */
package unnamed;

public final class AddCardCanvas extends ItemCanvas
{
    private AddCardScreen menu;
    
    public AddCardCanvas() {
       this.menu = new AddCardScreen(this, this);

        this.setActiveWidget(menu);
        this.setLeftSoftKey(new AddCardHelpAction(this));
        this.setRightSoftKey(new LoadCardsAction(this));
    }
}
