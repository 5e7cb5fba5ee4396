package unnamed;

final class HelpMenu implements Action {

    HelpMenu(HomeScreen homeScreen) {
    }

    public final void perform(Widget widget) {
        new Thread(new HelpLoader4(this, widget)).start();
    }
}
