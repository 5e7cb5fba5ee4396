/*
 * Sends a reset request for the first security answer on a SecretAnswerWidget through Bridge and
 * reports the outcome with alerts that stay until dismissed. On success a cached HomeScreen
 * instance is shown before the alert; on refusal or an exception the form's canvas is restored
 * before it.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class PasswordReset {

	public static ActionHandler resetAction = new SecretAnswerValidator();
	private static Class cachedClass;

	static void resetPassword(Widget canvasWidget) {
		// The cast is outside the try, so a widget of another type throws ClassCastException to
		// the caller.
		SecretAnswerWidget form = (SecretAnswerWidget) canvasWidget;

		Hashtable params = new Hashtable();

		params.put("p0", form.securityInfo.elementAt(0).toString());

		try {

			Vector juicer = Bridge.callFunction("resetPassword",
					params);

			String success = (String) ((Hashtable) juicer.elementAt(0)).get("successful");

			// A successful value of "0" means the server refused; any other value counts as
			// success, and a missing key throws NullPointerException into the generic catch.
			if (success.compareTo("0") == 0) {

				String message = ((Hashtable) juicer.elementAt(0))
								.get("error_message").toString();

				final Alert dialog = new Alert("Reset Password Error", message,
						null, AlertType.INFO);

				dialog.setTimeout(Alert.FOREVER);
				// Making the canvas current first makes it the screen the Alert returns to once
				// dismissed.
				DisplayManager.display.setCurrent(canvasWidget.getCanvas());
				try {
					Thread.sleep(200);
				} catch (Exception ignored) {
				}
				DisplayManager.display.setCurrent(dialog);

			} else {

				final Alert dialog = new Alert(
						"Successful",
						"A request has been sent to reset your password. Please check your email to obtain your temporary password.",
						null, AlertType.INFO);

				dialog.setTimeout(Alert.FOREVER);
				Class screenClass;
				if (cachedClass == null) {
					screenClass = loadClass("unnamed.HomeScreen");
					cachedClass = screenClass;
				} else {
					screenClass = cachedClass;
				}
				DisplayManager.showInstance(screenClass);
				try {
					Thread.sleep(200);
				} catch (Exception ignored) {
				}
				DisplayManager.display.setCurrent(dialog);
			}
		} catch (IOException e) {

			final Alert dialog = new Alert(
					"Connection error",
					"A connection to the server is required to proceed, please try again later",
					null, AlertType.ERROR);

			dialog.setTimeout(Alert.FOREVER);
			DisplayManager.display.setCurrent(canvasWidget.getCanvas());
			DisplayManager.display.setCurrent(dialog);

		} catch (Exception e) {
			final Alert dialog = new Alert(
					"Connection error",
					"A connection to the server is required to proceed, please try again later",
					null, AlertType.ERROR);

			dialog.setTimeout(Alert.FOREVER);
			DisplayManager.display.setCurrent(canvasWidget.getCanvas());
			try {
				Thread.sleep(200);
			} catch (Exception ignored) {
			}
			DisplayManager.display.setCurrent(dialog);

		}

	}

	private static Class loadClass(String class_name) {
		try {
			return Class.forName(class_name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
