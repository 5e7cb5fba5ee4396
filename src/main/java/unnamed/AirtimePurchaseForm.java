/*
 * Confirmation screen for buying airtime that keeps its request parameters and meter widget in the
 * shared Resources session, so the no-argument constructor can rebuild it later. purchaseAirtime
 * sends those parameters to the remote "purchaseAirtime" function through Bridge and reads the
 * first returned hashtable. A "successful" value of "0" shows an alert with the server's message.
 * Any other value copies nine receipt fields into Resources and opens VoucherDetailsCanvas. Any
 * exception is shown as a connection alert over the purchase screen.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class AirtimePurchaseForm extends ItemCanvas{
    private AirtimeConfirmForm confirmForm;
    public Hashtable settings;
    public Widget currentScreen;
    
    // Constructor for loading details from sessions
    public AirtimePurchaseForm () {
        // Retrieve stored meter and session data
        settings = Resources.sessionParams;
        currentScreen = Resources.sessionScreen;
        // Set up command handler
        confirmForm = new AirtimeConfirmForm(this, this);
        // Set up buttons and links to functions
        setActiveWidget(confirmForm);
        // A form restored from the session gets Cancel and Reload soft keys, while one built from
        // arguments gets Back and Retry.
        setLeftSoftKey(new CancelCommand(this));
        setRightSoftKey(new ReloadCommand(this));
    }

    // Constructor for loading details from arguments
    public AirtimePurchaseForm(Widget meterData, Hashtable sessionData) {
        // Retrieve provided meter and session data
        settings = sessionData;
        currentScreen = meterData;
        // Save session data
        Resources.sessionScreen = meterData;
        // Writing both values back to Resources is what lets the no-argument constructor rebuild
        // this form with the same request.
        Resources.sessionParams = sessionData;
        // Set up command handler
        confirmForm = new AirtimeConfirmForm(this, this);
        // Set up buttons and links to functions
        setActiveWidget(confirmForm);
        setLeftSoftKey(new BackCommand(this));
        setRightSoftKey(new RetryCommand(this));
    }
    
    // Method to purchase airtime
    public final void purchaseAirtime(Widget purchaseScreen) {
        Hashtable settings = this.settings;
        Vector result;
        try {
            // Send details
            result = Bridge.callFunction("purchaseAirtime", settings);
            // The reply must be a vector whose first element is a hashtable; an empty vector or
            // another type throws and ends in the generic catch below.
            Hashtable resultHash = (Hashtable) result.elementAt(0);
            // Only the exact string "0" means failure and any other value counts as success; a
            // missing key throws on comparison and reaches the generic catch.
            String success = (String)resultHash.get("successful");
            // Check if purchase was successful
            if (success.compareTo("0") == 0) {
                // Purchase failed
                Alert failureMessage;
                String errorMessage = resultHash.get("error_message").toString();
                failureMessage = new Alert("Purchase Airtime Error", errorMessage, null, AlertType.INFO);
                // A timeout of -2 is Alert.FOREVER, so the alert stays until the user dismisses
                // it.
                failureMessage.setTimeout(-2);
                // The purchase screen is made current first so that dismissing the alert returns
                // to it.
                DisplayManager.display.setCurrent(purchaseScreen.getCanvas());
                Thread.sleep(200); // Short pause before showing the alert
                DisplayManager.display.setCurrent(failureMessage);
            } else {
                // Purchase successful
                Vector vouchers = new Vector();
                // The order is fixed: client ID, address, receipt reference, date, total, VAT,
                // amount excluding VAT, VAT number, then the voucher object itself, stored without
                // conversion to a string.
                vouchers.addElement(resultHash.get("ClientID").toString());
                vouchers.addElement(resultHash.get("Address").toString());
                vouchers.addElement(resultHash.get("receipt_ref").toString());
                vouchers.addElement(resultHash.get("receipt_date").toString());
                vouchers.addElement(resultHash.get("receipt_total").toString());
                vouchers.addElement(resultHash.get("receipt_vat").toString());
                vouchers.addElement(resultHash.get("receipt_exvat").toString());
                vouchers.addElement(resultHash.get("VatNum").toString());
                vouchers.addElement(resultHash.get("voucher"));
                Resources.voucherDetails = vouchers;
                Resources.voucherScreenMode = 0;
                DisplayManager.show(new VoucherDetailsCanvas());
            }  
        }  catch(IOException ioe) {
            // Connection failures from the bridge call get the same alert as the generic case
            // below.
            Alert failureMessage;
            String errorMessage = "A connection to the server is required to proceed, please try again later";
            failureMessage = new Alert("Connection error", errorMessage, null, AlertType.ERROR);
            failureMessage.setTimeout(-2);
            DisplayManager.display.setCurrent(purchaseScreen.getCanvas());
            try {
                Thread.sleep(200); // Short pause before showing the alert
            } catch (Exception t9) {}
            DisplayManager.display.setCurrent(failureMessage);
            return;
        } catch(Exception e) {
            // Any other failure, including a reply with missing or mistyped fields, is reported
            // with the same connection message.
            Alert failureMessage;
            String errorMessage = "A connection to the server is required to proceed, please try again later";
            failureMessage = new Alert("Connection error", errorMessage, null, AlertType.ERROR);
            failureMessage.setTimeout(-2);
            DisplayManager.display.setCurrent(purchaseScreen.getCanvas());
            try {
                Thread.sleep(200); // Short pause before showing the alert
            } catch (Exception t9) {}
            DisplayManager.display.setCurrent(failureMessage);
        }
    }
}
