/*
 * Builds the airtime purchase form: a card choice, a product choice, a quantity field, limit
 * labels and a Buy button. The constructor first loads products and cards from the server. Each
 * call takes a response whose element 0 is a status table and whose later elements are record
 * tables. Each record is copied into a Vector of strings in a fixed order. Option index i in each
 * choice field matches element i of the matching Vector, so a selection can be mapped back to its
 * record.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class BuyAirtimeScreen
	extends FormScreen {

	private	StackLayout layout;

	/**
	 * Each element is a Vector of five strings: product_id, product_name, Instructions,
	 * RetailValue and ProductID, in that order.
	 */
	public Vector products;

	private TextWidget limitLabel;
	private TextWidget maxLabel;
	
	public ChoiceField productChoice;
	public ChoiceField cardChoice;
	public ChoiceBase quantityField;
	
	public Vector cards;
	
	public BuyAirtimeScreen(BuyAirtimeCanvas owner, ItemCanvas screen) {
		super(screen, "Buy Airtime", Resources.airtimeBanner);

		layout = new StackLayout(this, 95, 100 - headerHeight);
				
		layout.setGap(4);
		layout.setY(headerHeight);
		layout.alignInParent(11, 2);
		
		BuyAirtimeScreen application = this;
		Hashtable params = new Hashtable();

		params.put("p0", Resources.sessionId);
		application.products = new Vector();
		
		try {
			// On any exception, a missing key included, the connection error is reported and
			// products keeps whatever records were added before it.
			Vector response = Bridge.callFunction("getActiveAirtimeProducts", params);
			Hashtable product = (Hashtable)response.elementAt(0);

			// A status of "0" means the call failed and the list stays empty; any other value lets
			// records 1 onward be read.
			if (((String)product.get("successful")).compareTo("0") != 0) {
				for(int i = 1; i < response.size(); i++) {
					product = (Hashtable)response.elementAt(i);
					
					Vector productInformation = new Vector();
					
					productInformation.addElement(product.get("product_id").toString());
					productInformation.addElement(product.get("product_name").toString());
					productInformation.addElement(product.get("Instructions").toString());
					productInformation.addElement(product.get("RetailValue").toString());
					productInformation.addElement(product.get("ProductID").toString());
					
					application.products.addElement(productInformation);
				}
			}
		} catch(IOException ioe) {			
			getCanvas().reportConnectionError();
		} catch(Exception e) {
			getCanvas().reportConnectionError();
		}
		
		// Must run before the card loop below, which reads the cards Vector that loadCards
		// creates.
		loadCards();
		
		cardChoice = new ChoiceField(layout, 95, "Credit Card");
		cardChoice.setLabel("Select a Credit Card");
		
		// Element 1 of each card record is its alias, so the option at index i stands for cards
		// element i.
		for(int i=0; i<cards.size(); i++) {
			Vector card = (Vector)cards.elementAt(i);
			String cardName = (String)card.elementAt(1);
			cardChoice.addOption(cardName);		
		}
				
		productChoice = new ChoiceField(layout, 95, "Product");
		productChoice.setLabel("Select Product");

		for(int i=0; i<products.size(); i++) {
			Vector product = (Vector)products.elementAt(i);
			String productName = (String)product.elementAt(1);
			productChoice.addOption(productName);		
		}
				
		quantityField = new ChoiceBase(layout, 95);
		quantityField.setLabel("Quantity*");
		
		// The char literal widens to the int 100, the same width the about screen passes.
		limitLabel = new TextWidget(layout, '\u0064', "Purchase Limit: R" + Resources.purchaseLimit);
		limitLabel.setColor2(Resources.primaryColor);
		maxLabel = new TextWidget(layout, '\u0064', "Purchase Max: R" + Resources.purchaseMax);
		maxLabel.setColor2(Resources.primaryColor);
		
		ButtonWidget button;
		button = new ButtonWidget(layout, "/buttons", "Buy");
		button.layoutRelativeTo(10, 13, maxLabel, 10, 14, 0, 2);
		button.setActionListener(ActionHolder.action);
		
		layout.setChildrenColor(Resources.secondaryColor);
		
		layoutContent();

		layout.setHeight(100 - headerHeight - footer.getHeight2());
		
		setLeftLabel("Back");
		setRightLabel("Help");
	}
	
	/**
	 * Fills cards from the getCardList call for the current session, as two-string Vectors of
	 * card_id then card_alias; on any failure it reports a connection error and keeps the records
	 * already added.
	 */
	private void loadCards() {
		Hashtable params = new Hashtable();

		params.put("p0", Resources.sessionId);
		cards = new Vector();
		
		try {
			Vector response = Bridge.callFunction("getCardList", params);
			Hashtable card = (Hashtable)response.elementAt(0);
			
			// A status of "0" leaves cards empty.
			if (((String)card.get("successful")).compareTo("0") != 0) {
				for(int i = 1; i < response.size(); i++) {
					card = (Hashtable)response.elementAt(i);
					
					Vector cardInformation = new Vector();
					
					cardInformation.addElement(card.get("card_id").toString());
					cardInformation.addElement(card.get("card_alias").toString());
					
					cards.addElement(cardInformation);
				}
			}
		} catch(IOException ioe) {			
			getCanvas().reportConnectionError();
		} catch(Exception e) {
			getCanvas().reportConnectionError();
		}
	}

}
