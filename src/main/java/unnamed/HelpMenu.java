package unnamed;

final class HelpMenu implements Action {

    HelpMenu(HomeScreen homeScreen) {
    }

    public final void perform(Widget widget) {
        new Thread(new LoginHelpTask(this, widget)).start();
    }
}
