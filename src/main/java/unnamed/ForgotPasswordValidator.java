/*
 * Validates the password reset form and asks the server to start recovery. Each failure (empty
 * input, server refusal, any exception) shows an alert over the form's canvas. On success the
 * recovery fields go to Resources.recoveryDetails and a SecurityQuestionCanvas is shown.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class ForgotPasswordValidator {

	public static ActionHandler factory = new BackgroundRefreshAction();

	/**
	 * The widget must be a PasswordResetForm; the cast comes before any try, so a wrong type
	 * throws ClassCastException to the caller.
	 */
	static void forgotPassword(Widget widget) {
		Widget widget1 = widget;
		PasswordResetForm login = (PasswordResetForm)widget;
		String errors = "";

		// Only both fields empty is an error; username "x" with an empty email passes.
		if (login.emailField.getText().equals("") && login.usernameField.getText().equals("")) {
			errors += "Username and/or Email is required. \n";
		}

		if (!errors.equals("")) {
			Alert alert = new Alert("Validation error", errors, null,
			 AlertType.INFO);
			// -2 is Alert.FOREVER in MIDP, so the alert stays until the user dismisses it.
			alert.setTimeout(-2);
			
			// Putting the form's canvas on screen first, then the alert after a short pause, makes
			// the display return to the form when the alert is dismissed.
			DisplayManager.display.setCurrent(widget1.getCanvas());
			
			try {
				Thread.sleep(200);
			} catch (Exception exception) { }
			
			DisplayManager.display.setCurrent(alert);
			return;
		}

		Hashtable params = new Hashtable();

		// Both values are sent, and either may be empty.
		params.put("p0", login.usernameField.getText());
		params.put("p1", login.emailField.getText());
		
		try {
			Vector responseVector = Bridge.callFunction("forgotPassword", params);
			Hashtable response = (Hashtable)responseVector.elementAt(0);
			
			// "0" means the server refused; its error_message is shown.
			if(((String)response.get("successful")).compareTo("0") == 0) {
				String errorMessage = response.get("error_message").toString();
				Alert alert = new Alert("Forgot Password Error", errorMessage, null,
		        	AlertType.INFO);
		    	alert.setTimeout(-2);
		    	DisplayManager.display.setCurrent(widget1.getCanvas());
		    	
		    	try {
		    		Thread.sleep(200);
		    	} catch (Exception exception) { }

				DisplayManager.display.setCurrent(alert);
			} else {
				// Stored by position: user_id, warning_message, security answer, then security
				// question.
				Vector customer = new Vector();
				customer.addElement(response.get("user_id").toString());
				customer.addElement(response.get("warning_message").toString());
				customer.addElement(response.get("customer_sec_answer").toString());
				customer.addElement(response.get("customer_sec_question").toString());
				Resources.recoveryDetails = customer;
				DisplayManager.show(new SecurityQuestionCanvas());
			}
		} catch(IOException ioe) {
			Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null,
			AlertType.ERROR);
		alert.setTimeout(-2);
		
		DisplayManager.display.setCurrent(widget1.getCanvas());
		
		try {
			Thread.sleep(200);
		} catch (Exception exception) { }
		
		DisplayManager.display.setCurrent(alert);
		} catch(Exception e) {
			Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null,
			AlertType.ERROR);
		alert.setTimeout(-2);
		
		DisplayManager.display.setCurrent(widget1.getCanvas());
		
		try {
			Thread.sleep(200);
		} catch (Exception exception) { }
		
		DisplayManager.display.setCurrent(alert);
		}
	}

}
