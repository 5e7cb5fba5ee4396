/*
 * Server-backed meter edits: setting a meter's default flag and value, and removing a meter. Each
 * call reads the meter id from the form's meterIds, sends the call over Bridge, and checks the
 * "successful" flag in the first result row. On success it resets Resources.meterMode and opens a
 * new MeterListScreen. On failure it shows a blocking alert over the form's canvas.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class MeterActions {

	public static ActionHandler updateAction = new UpdateMeterAction();
	public static ActionHandler removeAction = new RemoveMeterAction();

	/**
	 * Sends p0 as the session id, p1 as the meter id, p2 as a "1"/"0" default flag and p3 as the
	 * text of valueField.
	 */
	public static void setDefaultMeter(Widget canvasWidget) {

		MeterEditForm form = (MeterEditForm) canvasWidget;
		String validationError = "";
		if (!validationError.equals("")) {
			final Alert dialog = new Alert("Validation error",
					validationError, null, AlertType.INFO);

			dialog.setTimeout(Alert.FOREVER);
			DisplayManager.show(canvasWidget.getCanvas());
			try {
				Thread.sleep(200);
			} catch (Exception ignored) {
			}
			DisplayManager.display.setCurrent(dialog);

			return;
		}

		Vector vector = form.meterIds;

		Hashtable params = new Hashtable();

		params.put("p0", Resources.sessionId);

		// "Yes" maps to "1"; any other text, including an empty string, maps to "0".
		String picked = form.defaultChoice.getText();
		String defaultChoice;

		if (picked.equals("Yes")) {
			defaultChoice = "1";
		} else {
			defaultChoice = "0";
		}

		params.put("p1", vector.elementAt(0));
		params.put("p2", defaultChoice);
		params.put("p3", form.valueField.getText());

		try {
			Vector juicer = Bridge.callFunction("setDefaultMeter",
					params);

			String success = (String) ((Hashtable) juicer.elementAt(0)).get("successful");

			// "0" means the server refused, and the reason is read from error_message in the same
			// row.
			if (success.compareTo("0") == 0) {

				String message = ((Hashtable) juicer.elementAt(0))
								.get("error_message").toString();

				final Alert dialog = new Alert("Meter Edit Error", message,
						null, AlertType.INFO);

				dialog.setTimeout(Alert.FOREVER);
				// The form's canvas is made current first, followed by a short pause, so that it
				// is the screen the alert returns to when the user dismisses it; with
				// Alert.FOREVER the alert stays until dismissed.
				DisplayManager.show(canvasWidget.getCanvas());
				try {
					Thread.sleep(200);
				} catch (Exception ignored) {
				}
				DisplayManager.display.setCurrent(dialog);

			} else {

				// Resets the shared mode before the list screen is built.
				Resources.meterMode = 0;
				DisplayManager.show(new MeterListScreen());

			}

		} catch (IOException e) {
			final Alert dialog = new Alert(
					"Connection error",
					"A connection to the server is required to proceed, please try again later",
					null, AlertType.ERROR);

			dialog.setTimeout(Alert.FOREVER);
			DisplayManager.show(canvasWidget.getCanvas());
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
			DisplayManager.show(canvasWidget.getCanvas());
			try {
				Thread.sleep(200);
			} catch (Exception ignored) {
			}
			DisplayManager.display.setCurrent(dialog);

		}

	}

	/**
	 * Unlike setDefaultMeter, the parameter order is swapped: p0 is the meter id and p1 is the
	 * session id.
	 */
	public static void removeMeter(Widget canvasWidget) {

		MeterEditForm form = (MeterEditForm) canvasWidget;
		Vector vector = form.meterIds;

		Hashtable params = new Hashtable();

		params.put("p0", vector.elementAt(0));
		params.put("p1", Resources.sessionId);

		try {
			Vector juicer = Bridge.callFunction("removeMeter",
					params);

			String success = (String) ((Hashtable) juicer.elementAt(0)).get("successful");

			// The failure and success handling mirror setDefaultMeter, with a different alert
			// title.
			if (success.compareTo("0") == 0) {

				String message = ((Hashtable) juicer.elementAt(0))
								.get("error_message").toString();

				final Alert dialog = new Alert("Meter Remove Error", message,
						null, AlertType.INFO);

				dialog.setTimeout(Alert.FOREVER);
				DisplayManager.show(canvasWidget.getCanvas());
				try {
					Thread.sleep(200);
				} catch (Exception ignored) {
				}
				DisplayManager.display.setCurrent(dialog);

			} else {

				Resources.meterMode = 0;
				DisplayManager.show(new MeterListScreen());

			}

		} catch (IOException e) {

			final Alert dialog = new Alert(
					"Connection error",
					"A connection to the server is required to proceed, please try again later",
					null, AlertType.ERROR);

			dialog.setTimeout(Alert.FOREVER);
			DisplayManager.show(canvasWidget.getCanvas());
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
			DisplayManager.show(canvasWidget.getCanvas());
			try {
				Thread.sleep(200);
			} catch (Exception ignored) {
			}
			DisplayManager.display.setCurrent(dialog);

		}

	}

}
