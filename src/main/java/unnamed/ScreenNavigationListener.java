package unnamed;

final class ScreenNavigationListener implements Action {

    ScreenNavigationListener(EnergyTipsScreen aThis) {
    }

    public final void perform(Widget widget) {

        // Navigate to the main menu screen
        DisplayManager.show(new MainMenuScreen());


    }
}
