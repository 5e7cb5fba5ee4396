/*
 * Validates the credit entered on a virtual meter form, sends it to the server through the bridge
 * call, and reports each outcome in a modal alert. updateMeterCredit reads the form's credit field
 * and meter data, builds a two-entry parameter table, and interprets the first row of the returned
 * vector. Every exit shows the form's canvas first and then, after a short pause, the alert, so
 * the form is what remains once the alert is dismissed.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class MeterCreditUpdater {
    public static ActionHandler meterCreditAction = new MeterCreditAction();

    /**
     * Accepts "0" and "0.0" directly; otherwise only text that Integer.valueOf parses passes, so
     * "12" passes while "12.5" or "" fail.
     */
    private static boolean isValidAmount(String testString) {
        Integer dummy=new Integer(0);
        boolean isNumber=true;

        if(testString.equals("0")||testString.equals("0.0"))
            return true;

        try {
            dummy=Integer.valueOf(testString);
        } catch(Exception e) {
            isNumber=false;
        }
        return isNumber;
    }
  
    static void updateMeterCredit(Widget caller) {
        
        Widget widget=caller;
        // The caller must be a VirtualMeterForm, or this cast throws.
        VirtualMeterForm f=(VirtualMeterForm)widget;
        String errorString="";

        // Both checks run independently, so an empty field collects both messages, because "" also
        // fails the integer parse.
        if (f.creditField.getValue().equals(""))
            errorString+="Current Credit is required. \n";
        if (!isValidAmount(f.creditField.getValue()))
            errorString+="Current Credit must be numeric. \n";
       

        if(!errorString.equals("")) {
            Alert alert=new Alert("Validation error",errorString,null,javax.microedition.lcdui.AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);
            DisplayManager.display.setCurrent(widget.getCanvas());
            try {
                Thread.sleep(200);
            } catch(Exception e) {
            }
            DisplayManager.display.setCurrent(alert);
            return;
        }



        // p0 is the first meter data element as text, and p1 is the raw credit text.
        Hashtable parameters=new Hashtable();

        parameters.put("p0",f.meterData.elementAt(0).toString());
        parameters.put("p1",f.creditField.getValue());

        try {
           
            Vector result=Bridge.callFunction("updateMeterCredit",parameters);
            Hashtable resultTable=(Hashtable)result.elementAt(0);
            String successfulString=(String)resultTable.get("successful");
            // Only a "successful" value of "0" counts as failure, and its error_message is shown;
            // any other value is treated as success.
            if (successfulString.compareTo("0")==0) {
                String str=resultTable.get("error_message").toString();
                Alert alert=new Alert("Meter Credit Error",str,null,javax.microedition.lcdui.AlertType.INFO);
                alert.setTimeout(Alert.FOREVER);
                DisplayManager.display.setCurrent(widget.getCanvas());
                try {
                    Thread.sleep(200);
                } catch(Exception e) {
                }
                DisplayManager.display.setCurrent(alert);
                return;

            }

            Alert alert=new Alert("Successful","Meter Credit updated successfully!",null,javax.microedition.lcdui.AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);
            DisplayManager.display.setCurrent(widget.getCanvas());
            Thread.sleep(200);
            DisplayManager.display.setCurrent(alert);

        } catch (IOException ex) {
            Alert alert=new Alert("Connection error","A connection to the server is required to proceed, please try again later",null,javax.microedition.lcdui.AlertType.ERROR);
            alert.setTimeout(Alert.FOREVER);
            DisplayManager.display.setCurrent(widget.getCanvas());
            try {
                 Thread.sleep(200);
            } catch(Exception e) {
            }
            DisplayManager.display.setCurrent(alert);
            
        } catch (Exception ex) {
            Alert alert=new Alert("Connection error","A connection to the server is required to proceed, please try again later",null,javax.microedition.lcdui.AlertType.ERROR);
            alert.setTimeout(Alert.FOREVER);
            DisplayManager.display.setCurrent(widget.getCanvas());
            try {
                 Thread.sleep(200);
              } catch(Exception e) {
              }
            DisplayManager.display.setCurrent(alert);
            
        }
    }
}
