/*
 * History menu canvas offering "Electricity" and "Airtime". Pressing FIRE starts the loader for
 * the chosen history on its own thread.
 */
package unnamed;

public final class MenuScreen extends ItemCanvas
{
    private ListContainer menuList;
    
    public MenuScreen() {
        this.setActiveWidget(new HistoryMenuForm(this, this, "Buy History"));
        this.setLeftSoftKey(new ProfileAction(this));
        
        // populate is called on menuList right after the form is installed, so menuList has to be
        // assigned by then through setMenuList.
        this.menuList.populate("Electricity");
        
        this.menuList.populate("Airtime");
    }
    
    public final void keyPressed(final int gameAction) {
          
        // Only FIRE is handled here; every other key goes to the superclass for navigation.
        if (getGameAction(gameAction) == FIRE) {
            final MenuScreen menuScreen = this;
            String text = "";
            final int size = menuScreen.widgets.size();
            // Takes the text of the active widget; if several were active, the last one wins, and
            // with none the text stays empty and nothing is started.
            for (int i = 0; i < size; ++i) {
                final Widget widget;
                if ((widget = (Widget) menuScreen.widgets.elementAt(i)).isActive()) {
                    text = ((TextWidget)widget).getText();
                }
            }
            final String s = text;
            if (s.equals("Electricity")) {
                final TransactionLoader transactionLoader = new TransactionLoader(this);
                new Thread(transactionLoader).start();
            }
            else if (s.equals("Airtime")) {
                final LoadVouchersTask historyLoader = new LoadVouchersTask(this);
                new Thread(historyLoader).start();
            }
        }
        else {
            super.keyPressed(gameAction);
        }
    }

    /**
     * Static accessors let forms built for this screen install and read its list.
     */
    static ListContainer setMenuList(final MenuScreen menuScreen, final ListContainer menuList) {
        menuScreen.menuList = menuList;
        return menuList;
    }

    static ListContainer getMenuList(final MenuScreen menuScreen) {
        return menuScreen.menuList;
    }
}
