/*
 * Shows the news through the shared message form, with "News" as both title and type and no key.
 */
package unnamed;

/**
 * The news.
 */
public final class NewsCanvas extends ItemCanvas {

    public NewsCanvas() {
        setActiveWidget(new MessageForm(this, "News", "News", null, new PlainEventPoster()));
        setLeftSoftKey(new EventPoster(this));
    }
}
