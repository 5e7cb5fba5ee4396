/*
 * Checks the new and confirm password fields, joining every failed check into one error text shown
 * in an alert. If all checks pass, it calls the remote saveCustomerDetails function with the
 * session id, the new password and the current password. A "successful" value of "0" brings up the
 * server's error message. Any other value opens MainMenuScreen, and the loaded Class object is
 * cached.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

/**
 * 
 * Validates Changing Passwords
 */
public final class PasswordValidator {

	public static ActionHandler factory = new PasswordSaveCommand ();
	private static Class nextScreenClass;

	/**
	 * 
	 * Change Password Validation
	 */
	static void changePassword(Widget widget) {
		Widget widget1 = widget;
		SetPasswordScreen passwordForm = (SetPasswordScreen)widget;
		// Errors are added up so the user sees every problem at once. With both fields empty, two
		// messages are added; the match check passes because "" equals "".
		String errors = "";

		/**
		 * Check to Make Sure the New Password is Filled
		 */

		if (passwordForm.newPasswordField.getText().equals("")) {
			errors += "New Password is required. \n";
		}

		/**
		 * Check to Make Sure the Confirm Password is Filled
		 */

		if (passwordForm.confirmPasswordField.getText().equals("")) {
			errors += "Please confirm your password. \n";
		}

		/**
		 * Check to Make Sure Passwords Match
		 */

		if (!passwordForm.confirmPasswordField.getText().equals(passwordForm.newPasswordField.getText())) {
			errors += "Passwords does not match. \n";
		}

		/**
		 * Show validation errors
		 */

		if (!errors.equals("")) {
			Alert alert = new Alert("Validation error", errors, null,
			 AlertType.INFO);
			// -2 is Alert.FOREVER, so the alert stays up until the user dismisses it.
			alert.setTimeout(-2);
			
			// The form's canvas is made current before the alert, so dismissing the alert returns
			// to the form.
			DisplayManager.display.setCurrent(widget1.getCanvas());
			
			try {
				Thread.sleep(200);
			} catch (Exception exception) { }
			
			DisplayManager.display.setCurrent(alert);
			return;
		}

		/**
		 * Perform Change Password in PowerTime
		 */
		
		Hashtable params = new Hashtable();

		params.put("p0", Resources.sessionId);
		params.put("p2", passwordForm.newPasswordField.getText());
		params.put("p22", Resources.password);
		
		try {
			Vector responseVector = Bridge.callFunction("saveCustomerDetails", params);
			// The reply's first element is read as a Hashtable of result fields.
			Hashtable response = (Hashtable)responseVector.elementAt(0);
			
			// A missing "successful" key throws a NullPointerException here; the generic catch
			// below reports it as a connection error.
			if(((String)response.get("successful")).compareTo("0") == 0) {
				String errorMessage = response.get("error_message").toString();
				Alert alert = new Alert("New Password Error", errorMessage, null,
		        	AlertType.INFO);
		    	alert.setTimeout(-2);
		    	DisplayManager.display.setCurrent(widget1.getCanvas());
		    	
		    	try {
		    		Thread.sleep(200);
		    	} catch (Exception exception) { }

				DisplayManager.display.setCurrent(alert);
			} else {
				/**
				 * Password saved
				 */
				DisplayManager.showInstance((nextScreenClass == null) ? (nextScreenClass = loadClass("unnamed.MainMenuScreen")) : nextScreenClass);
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
			// Any other failure, including a bad cast or missing key in the reply, shows the same
			// connection message.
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

	private static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException classNotFoundException) {
			// Turns the checked exception into an Error so callers need no throws clause.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

}
