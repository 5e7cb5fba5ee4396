package unnamed;

final class ListForm extends FormScreen {
    public ListForm(EnergyTipsScreen energyTipsMenuLoader, ItemCanvas itemCanvas, String title) {
        super(itemCanvas, title);
        EnergyTipsScreen.setTipsMenu(energyTipsMenuLoader, new ListContainer(this, 100, 100 - titleHeight));
        EnergyTipsScreen.getTipsMenu(energyTipsMenuLoader).setY(titleHeight);
        // Layout
        layoutContent();
        // Commands
        setLeftCommand("Back");
    }
}
