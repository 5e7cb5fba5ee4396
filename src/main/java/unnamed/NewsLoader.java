/*
 * Shows a loading note, then a new NewsCanvas that replaces it.
 */
package unnamed;

final class NewsLoader
	implements Runnable {

	NewsLoader(LoadNewsAction action) {
	}
	
	public final void run() {
		DisplayManager.show(new NoteScreen("Note", "Loading news. Please wait."));
		DisplayManager.show(new NewsCanvas());
	}
}
