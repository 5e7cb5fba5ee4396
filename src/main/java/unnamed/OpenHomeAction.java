package unnamed;

final class OpenHomeAction implements Action {


    OpenHomeAction(MainMenu mainmenu) {
      
    }

    public final void a(Widget widget) {
        DisplayManager.show(new HomeCanvas());
    }
}
