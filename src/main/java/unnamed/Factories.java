/*
 * Holds one shared instance of each of nine action handlers in static fields, all created when the
 * class is initialized, so any screen can attach the same handler object. Class initialization
 * also constructs a LogoutListener.
 */
package unnamed;

/**
 * Shared <code>ActionHandler</code> instances.
 */
public final class Factories {

	public static ActionHandler openPurchaseMenu = new OpenPurchaseMenuAction();
	public static ActionHandler openMeters = new LoadMetersAction();
	public static ActionHandler openCards = new LoadCardsAction();
	public static ActionHandler openHistory = new OpenHistoryAction();
	public static ActionHandler openTips = new OpenEnergyTipsAction();
	public static ActionHandler openCreditMeters = new LoadCreditMetersAction();
	public static ActionHandler openUsageMeters = new LoadUsageMetersAction();
	public static ActionHandler loadDetails = new LoadDetailsAction();
	public static ActionHandler loadNews = new LoadNewsAction();

	/**
	 *  Constructed only for its side effects.
	 */
	static {		
		new LogoutListener();
	}
	
	static Class cachedClass;	

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
	 * throws clause.
	 */
	static Class loadClass(String class1) {
		try {
			return Class.forName(class1);
		} catch(ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

}
