package unnamed;

final class RetrieveCommand implements IOAction {
    public final void perform(Widget registerPassword) {
        new Thread(new RegistrationProgress(this, registerPassword)).start();
    }
}
