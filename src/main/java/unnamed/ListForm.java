/*
 * Form screen with a caller-given title that builds a list container below the header, registers
 * it with the given EnergyTipsScreen, and shows Back.
 */
package unnamed;

final class ListForm extends FormScreen {
    public ListForm(EnergyTipsScreen energyTipsMenuLoader, ItemCanvas itemCanvas, String title) {
        super(itemCanvas, title);
        EnergyTipsScreen.setTipsMenu(energyTipsMenuLoader, new ListContainer(this, 100, 100 - headerHeight));
        EnergyTipsScreen.getTipsMenu(energyTipsMenuLoader).setY(headerHeight);
        // Layout
        layoutContent();
        // Commands
        setLeftLabel("Back");
    }
}
