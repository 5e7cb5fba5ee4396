/*
 * Registers a new meter from an AddMeterForm. It checks the input locally first, then sends one
 * server call and either opens the meter list or shows a blocking alert. Alerts are shown over the
 * form's canvas after a short pause, so that dismissing one returns to the form.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class MeterRegistration {

	public static ActionHandler registerAction = new RetrieveCommand();

	/**
	 * Only the meter number is required; an empty address is still sent.
	 */
	static void registerMeter(Widget canvasWidget) {
		AddMeterForm registerForm = (AddMeterForm) canvasWidget;

		String validationErrorMessage = "";
		
		if (registerForm.meterNumberField.getText().equals("")) {
			// Messages are appended with a trailing newline, so more checks can add further lines
			// to a single alert.
			validationErrorMessage += "Meter Number is required. \n";
		}

		if (!validationErrorMessage.equals("")) {
			final Alert dialog = new Alert("Validation error",
					validationErrorMessage, null, AlertType.INFO);

			dialog.setTimeout(Alert.FOREVER);
			// Uses the display directly rather than DisplayManager.show before showing the alert.
			DisplayManager.display.setCurrent(canvasWidget.getCanvas());
			try {
				Thread.sleep(200);
			} catch (Exception ignored) {
			}
			DisplayManager.display.setCurrent(dialog);
			return;
		}

		final Hashtable params = new Hashtable();

		params.put("p0", registerForm.meterNumberField.getText());
		params.put("p1", registerForm.addressField.getText());
		// Only keys p0, p1 and p3 are sent; no p2 entry is added.
		params.put("p3", Resources.sessionId);

		try {
			Vector result = Bridge.callFunction("registerMeter",
					params);

			String success = (String) ((Hashtable) result.elementAt(0)).get("successful");

			// "0" means the server rejected the registration, and error_message holds the text
			// shown.
			if (success.compareTo("0") == 0) {
				String message = ((Hashtable) result.elementAt(0)).get("error_message")
								.toString();

				final Alert dialog = new Alert("Meter Add Error", message,
						null, AlertType.INFO);

				dialog.setTimeout(Alert.FOREVER);
				DisplayManager.display.setCurrent(canvasWidget.getCanvas());
				try {
					Thread.sleep(200);
				} catch (Exception ignored) {
				}
				DisplayManager.display.setCurrent(dialog);
			} else {

				// On success the shared meter mode is reset to 0 and a freshly built meter list is
				// opened.
				Resources.meterMode = 0;
				DisplayManager.show(new MeterListScreen());
			}
		} catch (IOException e) {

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
}
