package unnamed;

/**
 * E-mail to support, from a help page.
 */
public final class EmailSupportCanvas extends ItemCanvas {

    public EmailSupportCanvas() {
        setActiveWidget(new EmailSupportScreen(this, this));
        // back to the help page
        setLeftSoftKey(new Action() {
            public final void perform(Widget widget) {
                DisplayManager.show(new HelpScreen());
            }
        });
        // The right soft key starts sending the e-mail.
        setRightSoftKey(new EmailSendLaunchAction(this));
    }
}
