package unnamed;

final class ShowScreenAction implements Action {


    ShowScreenAction(SecondaryMenu secondarymenu) {
        
    }

    public final void a(Widget widget) {
        DisplayManager.show(new MainMenuScreen());
    }
}
