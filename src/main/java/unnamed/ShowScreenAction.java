package unnamed;

final class ShowScreenAction implements Action {


    ShowScreenAction(SecondaryMenu secondarymenu) {
        
    }

    public final void perform(Widget widget) {
        DisplayManager.show(new MainMenuScreen());
    }
}
