/*
 * Form for the meter list: a full-width list below the header, stored into the owning
 * MeterListScreen so the screen can populate it.
 */
package unnamed;

final class MeterListForm extends FormScreen
{
    public MeterListForm(final MeterListScreen meterListScreen, final ItemCanvas itemCanvas, final String title) {
        super(itemCanvas, title);
        
    
        MeterListScreen.setMenuList(meterListScreen, new ListContainer(this, 100, 100 - FormScreen.headerHeight));
        MeterListScreen.getMenuList(meterListScreen).setY(FormScreen.headerHeight);

        this.layoutContent();
        this.setLeftLabel("Back");
        
        // Only manage mode (0) labels the right soft key, matching the add-meter action the screen
        // installs in that mode.
        if (MeterListScreen.getMode(meterListScreen) == 0) {
            this.setRightLabel("Add Meter");
        }
    }
}
