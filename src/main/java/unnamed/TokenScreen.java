/*
 * Shows a token receipt with an email key. The mode picks the left key: 1 leads to purchase
 * history, any other value to the airtime screen. emailToken sends the session and the receipt id
 * from Resources.responseValues to the server, then shows a result alert over the widget's canvas.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class TokenScreen
	extends ItemCanvas {

	/**
	 * Read as the object is created, so Resources.tokenScreenMode must be set before the
	 * constructor runs.
	 */
	public int mode = Resources.tokenScreenMode;

	public TokenScreen() {
		super();

		setActiveWidget(new TokenReceiptScreen(this, this));

		if(mode == 1) {
			setLeftSoftKey(new LoadHistoryAction(this));
		} else {
			setLeftSoftKey(new AirtimeLaunchAction(this));
		}
		
		setRightSoftKey(new EmailSenderLaunchAction(this));		
	}

	public static void emailToken(Widget widget) {
		Hashtable params = new Hashtable();
		// Resources.responseValues must hold a history record; its element 2 is the receipt_id,
		// and a null Vector throws here, outside the try.
		Vector tokenInformation = Resources.responseValues;

		params.put("p0", Resources.sessionId);
		params.put("p1", tokenInformation.elementAt(2));

		try {
			Vector responseVector = Bridge.callFunction("emailToken", params);
			Hashtable response = (Hashtable)responseVector.elementAt(0);

			// "0" means the server refused; its error_message is shown.
			if(((String)response.get("successful")).compareTo("0") == 0) {
				String error = response.get("error_message").toString();
				Alert alert = new Alert("Token Email Error", error, null,
		        	AlertType.INFO);
		    	// -2 is Alert.FOREVER, so the alert waits for the user.
		    	alert.setTimeout(-2);
		    	DisplayManager.show(widget.getCanvas());
		    	
		    	try {
		    		Thread.sleep(200);
		    	} catch (Exception exception) { }

				DisplayManager.display.setCurrent(alert);
			} else {
				// The canvas is shown first so the display returns to it when the alert is
				// dismissed.
				DisplayManager.show(widget.getCanvas());
				
				try {
		    		Thread.sleep(200);
		    	} catch (Exception exception) { }
				
				Alert alert = new Alert("Token Emailed Successfully", "The token has been mailed to your email address.", null,
						AlertType.INFO);
				alert.setTimeout(-2);
				
				DisplayManager.display.setCurrent(alert);
			}
		} catch(IOException ioe) {
			Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null,
			AlertType.ERROR);
		alert.setTimeout(-2);
		
		DisplayManager.show(widget.getCanvas());
		
		try {
			Thread.sleep(200);
		} catch (Exception exception) { }
		
		DisplayManager.display.setCurrent(alert);
		} catch(Exception e) {
			Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null,
			AlertType.ERROR);
		alert.setTimeout(-2);
		
		DisplayManager.show(widget.getCanvas());
		
		try {
			Thread.sleep(200);
		} catch (Exception exception) { }
		
		DisplayManager.display.setCurrent(alert);
		}
	}

}
