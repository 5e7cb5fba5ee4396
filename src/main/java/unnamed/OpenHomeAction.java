package unnamed;

final class OpenHomeAction implements Action {


    OpenHomeAction(MainMenu mainmenu) {
      
    }

    public final void perform(Widget widget) {
        DisplayManager.show(new HomeCanvas());
    }
}
