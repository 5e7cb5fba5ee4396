package unnamed;

/**
 * The news.
 */
public final class HandlerScreen extends ItemCanvas {

    public HandlerScreen() {
        setActiveWidget(new MainMenuWidget(this, "News", "News", null, new PlainEventPoster()));
        setLeftSoftKey(new EventPoster(this));
    }
}
