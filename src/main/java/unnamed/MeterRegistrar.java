/*
 * Validates the meter number on a RegisterMeterScreen, sends it to the server's registerMeter
 * function through Bridge, and either shows the returned meter details or an alert. Validation
 * errors, server-reported failures and exceptions all end the same way: the screen's canvas is
 * made current, the thread sleeps 200 ms, and a modal alert is shown over it.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class MeterRegistrar {

    public MeterRegistrar() {
    }

    /**
     * The widget must be a RegisterMeterScreen, or the cast throws ClassCastException before any
     * check.
     */
    static void registerMeter(Widget widget) {
        RegisterMeterScreen registerMeter = (RegisterMeterScreen) widget;
        String msg = "";
        // Each failed check appends a line to msg; a non-empty msg shows the alert and skips the
        // server call.
        if (registerMeter.meterNumberField.getText().equals(""))
            msg = msg + "Meter Number is required. \n";
        if (!msg.equals("")) {
            Alert alert = new Alert("Validation error", msg, null, AlertType.INFO);
            // A timeout of -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
            alert.setTimeout(-2);
            // The canvas is shown first and the 200 ms pause gives the display time to switch
            // before the alert goes on top.
            DisplayManager.display.setCurrent(widget.getCanvas());
            try {
                Thread.sleep(200L);
            } catch (Exception _ex) {
            }
            DisplayManager.display.setCurrent(alert);
        } else {
            Hashtable func_args = new Hashtable();
            func_args.put("p0", registerMeter.meterNumberField.getText());
            // p0 carries the meter number and p1 is sent as an empty string.
            func_args.put("p1", "");
            try {
                Vector value = Bridge.callFunction("registerMeter", func_args);
                // Only the first result is read; an empty vector throws and falls into the generic
                // Exception branch.
                Hashtable h = (Hashtable) value.elementAt(0);
                // A "successful" value of "0" means the server refused and supplies error_message;
                // a missing key throws NullPointerException, also handled by the generic branch.
                if (((String) h.get("successful")).compareTo("0") == 0) {
                    String error = h.get("error_message").toString();
                    Alert alert = new Alert("Meter Registration Error", error, null, AlertType.INFO);
                    alert.setTimeout(-2);
                    DisplayManager.display.setCurrent(widget.getCanvas());
                    try {
                        Thread.sleep(200L);
                    } catch (Exception _ex) {
                    }
                    DisplayManager.display.setCurrent(alert);
                } else {
                    // Details are stored in this order: address, owner account number, owner,
                    // meter number, utility, meter id, and an optional warning at index 6.
                    Vector meterDetails = new Vector();
                    meterDetails.addElement(h.get("meter_address").toString());
                    meterDetails.addElement(h.get("meter_owner_accnum").toString());
                    meterDetails.addElement(h.get("meter_owner").toString());
                    meterDetails.addElement(h.get("meter_number").toString());
                    meterDetails.addElement(h.get("meter_util").toString());
                    meterDetails.addElement(h.get("meter_id").toString());
                    // When warning_message is absent, toString on null throws, the catch ignores
                    // it, and the list keeps six elements.
                    try {
                        meterDetails.addElement(h.get("warning_message").toString());
                    } catch (Exception _ex) {
                    }
                    // The details go into shared Resources.items before the details canvas is
                    // created.
                    fi.j2me.powertime.Resources.items = meterDetails;
                    DisplayManager.show(new MeterDetailsCanvas());
                }
            } catch (IOException e) {
                Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
                alert.setTimeout(-2);
                DisplayManager.display.setCurrent(widget.getCanvas());
                try {
                    Thread.sleep(200L);
                } catch (Exception _ex) {
                }
                DisplayManager.display.setCurrent(alert);
            } catch (Exception e) {
                Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
                alert.setTimeout(-2);
                DisplayManager.display.setCurrent(widget.getCanvas());
                try {
                    Thread.sleep(200L);
                } catch (Exception _ex) {
                }
                DisplayManager.display.setCurrent(alert);
            }
        }
    }
    /**
     * Shared MeterLookupAction instance that RegisterMeterScreen attaches to its Submit button.
     */
    public static ActionHandler submitAction = new MeterLookupAction();

}
