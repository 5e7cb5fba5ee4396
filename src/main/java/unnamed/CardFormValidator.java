/*
 * Checks the add-card form and, if it passes, registers the card through
 * Bridge.callFunction("registerCard"). validateAndSubmit gathers every validation message into one
 * string instead of stopping at the first. If any message exists, it shows them all in one modal
 * alert and makes no server call. Otherwise it builds a p0 to p8 parameter table from the session
 * id and field values, then either shows the server's error message or opens the card list. Each
 * alert is shown by first making the form's canvas current and pausing 200 ms, so dismissing the
 * alert returns to that canvas.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class CardFormValidator {

    public static ActionHandler registerAction = new BackgroundFetchAction();

    // True when every character parses as a number
    private static boolean isNumeric(String s) {
        boolean flag      = true;
        for (int i = 0; i < s.length(); i++) {
            new Integer(0);
            
            try {
                Integer.valueOf(s.substring(i, i + 1));
            }
            catch (Exception exception) {
                flag = false;
            }
           
        }

        return flag;
    }

    /**
     * The widget must be the AddCardScreen itself, since it is cast directly to read the fields.
     */
    static void validateAndSubmit(Widget widget) {
        final AddCardScreen screen = ((AddCardScreen)widget);
        
        
        String s3 = "";
        // Only an exactly empty description fails, while the card number below is trimmed before
        // its empty check.
        if (screen.descriptionField.getText().equals("")) {
            s3 = (new StringBuffer()).append(s3).append("Short Description is Mandatory. \n").toString();
        }
        if (screen.cardNumberField.getText().trim().equals("")) {
            s3 = (new StringBuffer()).append(s3).append("Credit Card Number is required. \n").toString();
        }
        else {
            // Spaces are removed before the digit check, e.g. "4111 1111" is tested as "41111111".
            String s15 = Bridge.replaceAll(screen.cardNumberField.getText(), " ", "");
            if (!isNumeric(s15))
                s3 = (new StringBuffer()).append(s3).append("Card number is invalid. It should only consist of digits. \n").toString();
        }
        String s4;
        // The expiry checks stop at the first format failure and add one message: "1/25" fails
        // length, "12-25" fails the slash, "ab/25" fails digits. Only the mm/yy shape is checked,
        // not the month's range.
        if ((s4 = screen.expiryField.getText()).equals(""))
            s3 = (new StringBuffer()).append(s3).append("Expiry date is required. \n").toString();
        else
        if (s4.length() != 5)
            s3 = (new StringBuffer()).append(s3).append("Card expiry date not valid (should be in the form mm/yy). \n").toString();
        else
        if (!s4.substring(2, 3).equals("/"))
            s3 = (new StringBuffer()).append(s3).append("Card expiry date not valid (should be in the form mm/yy). \n").toString();
        else
        if (!isNumeric(s4.substring(0, 2)))
            s3 = (new StringBuffer()).append(s3).append("Card expiry date not valid (should be in the form mm/yy). \n").toString();
        else
        if (!isNumeric(s4.substring(3, 5)))
            s3 = (new StringBuffer()).append(s3).append("Card expiry date not valid (should be in the form mm/yy). \n").toString();
        if (screen.ownerField.getText().equals(""))
            s3 = (new StringBuffer()).append(s3).append("Card Owner is required. \n").toString();
        // The CVV must be exactly three digits; "12" and "12a" both produce the same message.
        if (screen.cvvField.getText().equals(""))
            s3 = (new StringBuffer()).append(s3).append("Card CVV is required. \n").toString();
        else
        if ((s4 = screen.cvvField.getText()).length() != 3)
            s3 = (new StringBuffer()).append(s3).append("Card CVV should consist of 3 digits. \n").toString();
        else
        if (!isNumeric(s4))
            s3 = (new StringBuffer()).append(s3).append("Card CVV should consist of 3 digits. \n").toString();
        if (!s3.equals(""))
        {
            final Alert alert1 = new Alert("Validation error", s3, null, AlertType.INFO);
            // -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
            alert1.setTimeout(-2);
            DisplayManager.display.setCurrent(screen.getCanvas());
            try
            {
                Thread.sleep(200L);
            }
            catch(Exception _ex) { }
            DisplayManager.display.setCurrent(alert1);
            return;
        }
        // The server's parameters are positional keys; the expiry is sent without its slash
        // ("12/25" becomes "1225"), and p3 is always empty.
        final Hashtable requestData = new Hashtable();
        requestData.put("p0", Resources.sessionId);
        requestData.put("p4", Bridge.replaceAll(screen.cardNumberField.getText(), " ", ""));
        requestData.put("p1", screen.descriptionField.getText());
        requestData.put("p3", "");
        requestData.put("p6", Bridge.replaceAll(screen.expiryField.getText(), "/", ""));
        requestData.put("p5", screen.ownerField.getText());
        requestData.put("p2", screen.cvvField.getText());
        
        String s5 = screen.defaultCardChoice.getText();
        String s6;
        if (s5.equals("Yes"))
            s6 = "1";
        else
            s6 = "0";
        String s7 = screen.cardTypeChoice.getText();
        String s8;
        if (s7.equals("Visa"))
            s8 = "visa";
        else
        if (s7.equals("Master"))
            s8 = "mastercard";
        else
        if (s7.equals("Diners"))
            s8 = "dinersclub";
        else
            s8 = "americanexpress";
        requestData.put("p7", s8);
        requestData.put("p8", s6);

        try
        {
            // The reply's first element is a table whose "successful" value "0" means rejection,
            // with the reason in "error_message".
            Vector v = Bridge.callFunction("registerCard" , requestData);
            Hashtable resp = (Hashtable)v.elementAt(0);
            String s = (String)resp
                    .get("successful");
            if (s.compareTo("0") == 0)
            {
                final String s10 = resp.get("error_message").toString();
                final Alert alert2 = new Alert("Card Add Error", s10, null, AlertType.INFO);
                alert2.setTimeout(-2);
                DisplayManager.display.setCurrent(screen.getCanvas());
                try
                {
                    Thread.sleep(200L);
                }
                catch(Exception _ex) { }
                DisplayManager.display.setCurrent(alert2);
            } else
            {
                // On success, the card list replaces the form.
                DisplayManager.show(new CardListHost());
            }
        }
        catch(IOException ioexception)
        {
            final Alert alert3 = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
            alert3.setTimeout(-2);
            DisplayManager.display.setCurrent(screen.getCanvas());
            try
            {
                Thread.sleep(200L);
            }
            catch(Exception _ex) { }
            DisplayManager.display.setCurrent(alert3);
        }
        catch(Exception exception1)
        {
            final Alert alert4 = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
            alert4.setTimeout(-2);
            DisplayManager.display.setCurrent(screen.getCanvas());
            try
            {
                Thread.sleep(200L);
            }
            catch(Exception _ex) { }
            DisplayManager.display.setCurrent(alert4);
        }
    }
}
