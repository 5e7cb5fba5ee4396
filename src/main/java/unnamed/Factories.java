package unnamed;

/**
 * Shared <code>ActionHandler</code> instances.
 */
public final class Factories {

	public static ActionHandler openPurchaseMenu = new OpenPurchaseMenuAction();
	public static ActionHandler asyncTask = new AsyncTaskAction();
	public static ActionHandler workerTask = new LoadCardsAction();
	public static ActionHandler openDefaultScreen = new OpenDefaultScreenAction();
	public static ActionHandler openTips = new AccountRequest();
	public static ActionHandler threadTask = new LoadCreditMetersAction();
	public static ActionHandler backgroundTask = new LoadUsageMetersAction();
	public static ActionHandler loadDetails = new LoadDetailsAction();
	public static ActionHandler loadAccount = new LoadAccountAction();

	/**
	 *  Constructed only for its side effects.
	 */
	static {		
		new LogoutListener();
	}
	
	static Class cachedClass;	

	static Class loadClass(String class1) {
		try {
			return Class.forName(class1);
		} catch(ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

}
