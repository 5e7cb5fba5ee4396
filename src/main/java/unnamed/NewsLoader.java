package unnamed;

final class NewsLoader
	implements Runnable {

	NewsLoader(LoadAccountAction action) {
	}
	
	public final void run() {
		DisplayManager.show(new NoteScreen("Note", "Loading news. Please wait."));
		DisplayManager.show(new NewsCanvas());
	}
}
