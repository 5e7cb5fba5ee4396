/*
 * Help canvas that shows a HelpForm for a given menu name and title, with a left soft key that
 * returns to a stored widget. The three-argument constructor also copies its values into shared
 * Resources fields. The no-argument constructor rebuilds from those fields, so it relies on a
 * three-argument construction having run first.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class HelpScreen extends ItemCanvas
{
    public String menuName;
    public String title;
    public Widget returnScreen;
    public static ActionHandler defaultCommand;
    
    static {
        // Shared default command that opens email support.
        HelpScreen.defaultCommand = new OpenEmailSupportAction();
    }
    
    public HelpScreen(final String title, final String menuName, final Widget returnScreen) {
        this.menuName = menuName;
        this.title = title;
        // Stored in shared fields so a later no-argument HelpScreen can reopen the same help page.
        Resources.currentMenuName = this.menuName;
        Resources.currentTitle = this.title;
        this.returnScreen = returnScreen;
        Resources.returnWidget = returnScreen;

        this.setActiveWidget(new HelpForm(this, this));
        
        this.setLeftSoftKey(new ReturnAction(this));
    }
    
    public HelpScreen() {
        this.menuName = Resources.currentMenuName;
        this.title = Resources.currentTitle;
        this.returnScreen = Resources.returnWidget;

        this.setActiveWidget(new HelpForm(this, this));

        this.setLeftSoftKey(new ReturnAction(this));
    }


}
