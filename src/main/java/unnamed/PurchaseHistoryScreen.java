/*
 * Loads the session's token purchase history from the server and lists each token number, grouped
 * in fours. Each receipt is copied into a Vector of 33 entries in a fixed order, with blanks or
 * empty Vectors where optional groups are absent. Pressing FIRE finds the record whose token
 * matches the active widget's text. It stores that record in Resources.responseValues, sets the
 * token screen mode to 1 and opens a TokenScreen. The list widget is stored through setTokenList
 * and must be set before the constructor populates it.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

/**
 * 
 * Token Purchase History Screen
 */

public final class PurchaseHistoryScreen 
	extends ItemCanvas {
		
		/**
		 * Index 0 holds the formatted token number and index 2 the receipt_id, which
		 * TokenScreen.emailToken sends to the server.
		 */
		private Vector tokens;
		private ListContainer tokenList;
		
		public PurchaseHistoryScreen() {
			super();

			setActiveWidget(new TokenHistoryForm(this, this, "Purchase Details"));

			setLeftSoftKey(new PurchaseHistoryLeftKey(this));
			setRightSoftKey(new PurchaseHistoryRightKey(this));
			
			PurchaseHistoryScreen application = this;

		Hashtable params = new Hashtable();

		params.put("p0", Resources.sessionId);
		application.tokens = new Vector();
		
		try {
			Vector response = Bridge.callFunction("getPurchaseHistory", params);
			Hashtable token = (Hashtable)response.elementAt(0);

			// A status of "0" leaves the history empty, and the placeholder row is shown.
			if (((String)token.get("successful")).compareTo("0") != 0) {
				for(int i = 1; i < response.size(); i++) {
					token = (Hashtable)response.elementAt(i);
					
					Vector tokenInformation = new Vector();
					
					tokenInformation.addElement(formatToken(token.get("receipt_token_number").toString()));
					tokenInformation.addElement(token.get("receipt_date").toString());
					tokenInformation.addElement(token.get("receipt_id").toString());
					tokenInformation.addElement(token.get("receipt_meter_nr").toString());
					tokenInformation.addElement(token.get("receipt_addr").toString());
					tokenInformation.addElement(token.get("receipt_client_id").toString());
					tokenInformation.addElement(token.get("receipt_sgc").toString());
					tokenInformation.addElement(token.get("receipt_ti").toString());
					tokenInformation.addElement(token.get("receipt_tt").toString());
					tokenInformation.addElement(token.get("receipt_ac").toString());
					tokenInformation.addElement(token.get("receipt_krn").toString());
					tokenInformation.addElement(token.get("receipt_vat_nr").toString());
					tokenInformation.addElement(token.get("receipt_unit_value").toString());
					tokenInformation.addElement(token.get("receipt_unit_amount").toString());
					tokenInformation.addElement(token.get("receipt_unit_tax").toString());
					tokenInformation.addElement(token.get("receipt_total").toString());
					tokenInformation.addElement(token.get("receipt_nr").toString());
					tokenInformation.addElement(token.get("receipt_util").toString());
					tokenInformation.addElement(token.get("receipt_message").toString());
					
					// When receipt_bsst_date is missing, the first toString throws before anything
					// is added, and six blanks fill the group's six slots so later indices keep
					// their places.
					try {
						tokenInformation.addElement(token.get("receipt_bsst_date").toString());
						tokenInformation.addElement(token.get("receipt_bsst_amt").toString());
						tokenInformation.addElement(token.get("receipt_bsst_tax").toString());
						tokenInformation.addElement(token.get("receipt_bsst_rct_nr").toString());
						tokenInformation.addElement(token.get("receipt_bsst_units").toString());
						tokenInformation.addElement(formatToken(token.get("receipt_bsst_token_number").toString()));
					} catch(Exception e) {
						for(int j = 0; j < 6; j++) {
							tokenInformation.addElement("");
						}
					}
					
					// When receipt_charge_amt is missing, five blanks fill the charge group's
					// slots in the same way.
					try {
						tokenInformation.addElement(token.get("receipt_charge_amt").toString());
						tokenInformation.addElement(token.get("receipt_charge_total").toString());
						tokenInformation.addElement(token.get("receipt_charge_vat").toString());
						tokenInformation.addElement(token.get("receipt_company").toString());
						tokenInformation.addElement(token.get("receipt_company_vat_nr").toString());
					} catch(Exception e) {
						
						for(int j = 0; j < 5; j++) {
							tokenInformation.addElement("");
						}
					}
					
					try {
						// debt is stored as the object the server sent, or as an empty Vector when
						// it is absent.
						tokenInformation.addElement(token.get("debt") != null ? token.get("debt") : new Vector());
					} catch(Exception e) {
						tokenInformation.addElement(new Vector());
					}
					
					try {
						tokenInformation.addElement(token.get("fixed") != null ? token.get("fixed") : new Vector());
					} catch(Exception e) {
						tokenInformation.addElement(new Vector());
					}
					
					try {
						tokenInformation.addElement(token.get("receipt_tariff").toString());
					} catch(Exception e) {
						tokenInformation.addElement("");
					}
					
					application.tokens.addElement(tokenInformation);
				}
			}
		} catch(IOException ioe) {			
			// Records parsed before the failure stay in tokens and are still listed below.
			reportConnectionError();
		} catch(Exception e) {
			reportConnectionError();
		}
		
		for(int i=0; i < tokens.size(); i++) {
			Vector tokenInformation = (Vector)tokens.elementAt(i);

			String tokenNumber = (String)tokenInformation.elementAt(0);
			tokenList.populate(tokenNumber);		
		}
		
		// The placeholder text matches no token, so FIRE on it opens nothing.
		if(tokens.size() == 0) {
			tokenList.populate("No Tokens Found");
		}
	}

	/**
	 * Splits the token number into groups of four characters
	 */
	private static String formatToken(String s) {
        // "12345678901" gives "1234" and "5678", then the remainder is added as " 901", giving
        // "1234 5678 901"; "123" gives " 123", and "" gives "".
        String s1 = "";
        int i = 0;
        for(; s.length() > 3; i++) {
            if(i == 0) {
                s1 = s1 + "" + s.substring(0, 4);
            } else {
                s1 = s1 + " " + s.substring(0, 4);
            }
            s = s.substring(4, s.length());
        }

        if(s.length() > 0) {
            s1 = s1 + " " + s;
        }
        return s1;
    }
	
	/**
	 * Reimplemented keyPressed so we can react to user selection
	 */

	public final void keyPressed(int keyCode) {
		/**
		 * Go to token Screen if key pressed was select
		 */

		if (getGameAction(keyCode) == FIRE) {
			PurchaseHistoryScreen screen = this;

			Widget widget;
			String selectedToken = "";
			// The text of the last active widget wins, and each active widget must be a TextWidget
			// or the cast throws.
			int childNumber = screen.widgets.size();

			for (int i = 0; i < childNumber; i++) {
				widget = (Widget)screen.widgets.elementAt(i);
				
				if (widget.isActive()) {
					selectedToken = ((TextWidget)widget).getText();
				}
			}
			
			if (tokens.size() > 0) {
				for(int i=0; i<tokens.size(); i++) {
					Vector tokenVector = (Vector)tokens.elementAt(i);
					String tokenNumber = (String)tokenVector.elementAt(0);
					
					// Every record with the same token number opens its own TokenScreen, one after
					// another.
					if (tokenNumber.equals(selectedToken)) {
						Resources.responseValues = tokenVector;
						// Mode 1 makes the new TokenScreen's left key lead back to the history.
						Resources.tokenScreenMode = 1;
		    			DisplayManager.show(new TokenScreen());
					}
				}
			}
		} else {
			// All other keys keep the canvas's default handling.
			super.keyPressed(keyCode);
		}
	}

	/**
	 * Static accessors let other classes set and read the list that the constructor fills.
	 */
	static ListContainer setTokenList(PurchaseHistoryScreen screen, ListContainer tokenList) {
		screen.tokenList = tokenList;
		return tokenList;
	}

	static ListContainer getTokenList(PurchaseHistoryScreen screen) {
		return screen.tokenList;
	}

}
