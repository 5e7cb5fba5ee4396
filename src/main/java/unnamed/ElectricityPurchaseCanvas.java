/*
 * Purchase canvas that sends the stored purchase parameters to the server and turns the reply into
 * a receipt. Both constructors install a ConfirmPurchaseScreen as the active widget and then set
 * their own soft keys. The two-argument constructor also saves its parent and parameters in
 * Resources, and the no-argument constructor reads them back. processPurchase calls purchaseElec
 * and shows the server's error text when the purchase is refused. Otherwise it packs the reply
 * into a positional Vector in Resources.responseValues and opens TokenScreen.
 */
package unnamed;

import fi.j2me.powertime.Resources;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class ElectricityPurchaseCanvas extends ItemCanvas {
    private ConfirmPurchaseScreen purchaseWidget;
    public Hashtable purchaseParams;
    public Widget parentWidget;


    /**
     * Reads parent and parameters from the values the two-argument constructor left in Resources,
     * so one of those must have run first; its soft keys differ from that constructor's.
     */
    public ElectricityPurchaseCanvas() {
        purchaseParams = Resources.savedParams;
        parentWidget = Resources.savedParent;
        this.purchaseWidget = new ConfirmPurchaseScreen(this, this);
        this.setActiveWidget(this.purchaseWidget);
        // Soft keys are set after setActiveWidget, which copies the widget's own keys; reversing
        // the order would lose these.
        this.setLeftSoftKey(new CloseScreenAction(this));
        this.setRightSoftKey(new RefreshAction(this));
    }

    public ElectricityPurchaseCanvas(Widget parent, Hashtable parameters) {
        this.purchaseParams = parameters;
        this.parentWidget = parent;
        // Saved so a later no-argument construction gets the same parent and parameters.
        Resources.savedParent = parent;
        Resources.savedParams = parameters;

        this.purchaseWidget = new ConfirmPurchaseScreen(this, this);
        this.setActiveWidget(this.purchaseWidget);
        this.setLeftSoftKey(new NavigateBackAction(this));
        this.setRightSoftKey(new BackgroundOpAction(this));

    }
    
    // splits the token into groups of four characters
    private static String formatToken(String tokenString) {

       // Example: "12345678901" gives "1234", then "1234 5678", and the leftover "901" is appended
       // to make "1234 5678 901"; an empty input gives an empty string, and input shorter than
       // four characters comes back with a leading space.
       String tmp="";
       int count=0;
       while (tokenString.length()>3) {
           if (count==0)
            tmp+=""+tokenString.substring(0,4);
           else
            tmp+=" "+tokenString.substring(0,4);
            tokenString=tokenString.substring(4,tokenString.length());
            count++;
       }
       if(tokenString.length()>0)
        tmp+=" "+tokenString;

       return tmp;
    }

    // a field of the receipt, blank where the reply leaves it out
    private static String field(Hashtable receipt, String name) {
        return receipt.get(name) == null ? "" : receipt.get(name).toString();
    }

    public final void processPurchase(Widget widget) {
        Hashtable parameters = this.purchaseParams;

        try {
            
            // The reply's first element must be a Hashtable of named result fields; an empty reply
            // or another type throws and reaches the generic catch.
            Vector result = Bridge.callFunction("purchaseElec", parameters);
            Hashtable resultTable = (Hashtable)result.elementAt(0);


            String successfulString = (String)resultTable.get("successful");

            // A successful value of "0" means the purchase was refused and any other value counts
            // as success; a missing value throws and ends in the connection error alert.
            if(successfulString.compareTo("0") == 0) {

                
                String message = resultTable.get("error_message").toString();
                Alert alert = new Alert("Purchase error", message, null, AlertType.INFO);
                // -2 is Alert.FOREVER, so the alert stays until dismissed.
                alert.setTimeout(-2);
                // The canvas is made current and given 200 ms before the alert is set, so
                // dismissing the alert returns to it; an interrupted sleep falls to the generic
                // catch.
                DisplayManager.display.setCurrent(widget.getCanvas());
                Thread.sleep(200L);
                DisplayManager.display.setCurrent(alert);
            }
            else {
               
                
                // Positions follow the order of addition: 0 the grouped token, 1 date, 2 receipt
                // id, 3 meter number, and so on up to 18, the message.
                Vector receipt=new Vector();
                receipt.addElement(formatToken(field(resultTable, "receipt_token_number")));
                receipt.addElement(field(resultTable, "receipt_date"));
                receipt.addElement(field(resultTable, "receipt_id"));
                receipt.addElement(field(resultTable, "receipt_meter_nr"));
                receipt.addElement(field(resultTable, "receipt_addr"));
                receipt.addElement(field(resultTable, "receipt_client_id"));

                receipt.addElement(field(resultTable, "receipt_sgc"));
                receipt.addElement(field(resultTable, "receipt_ti"));
                receipt.addElement(field(resultTable, "receipt_tt"));
                receipt.addElement(field(resultTable, "receipt_ac"));
                receipt.addElement(field(resultTable, "receipt_krn"));
                receipt.addElement(field(resultTable, "receipt_vat_nr"));
                receipt.addElement(field(resultTable, "receipt_unit_value"));
                receipt.addElement(field(resultTable, "receipt_unit_amount"));
                receipt.addElement(field(resultTable, "receipt_unit_tax"));
                receipt.addElement(field(resultTable, "receipt_total"));
                receipt.addElement(field(resultTable, "receipt_nr"));
                receipt.addElement(field(resultTable, "receipt_util"));
                receipt.addElement(field(resultTable, "receipt_message"));
                
                
                
                // These keys are read directly, so an absent one makes toString throw; the catch
                // then appends six empty strings, after any entries already added.
                try {
                    receipt.addElement(resultTable.get("receipt_bsst_date").toString());
                    receipt.addElement(resultTable.get("receipt_bsst_amt").toString());
                    receipt.addElement(resultTable.get("receipt_bsst_tax").toString());
                    receipt.addElement(resultTable.get("receipt_bsst_rct_nr").toString());
                    receipt.addElement(resultTable.get("receipt_bsst_units").toString());
                    receipt.addElement(formatToken(resultTable.get("receipt_bsst_token_number").toString()));
                } catch(Exception e) {
                    for (int i=0;i<6;i++) {
                        receipt.addElement("");
                    }
                }

                try {
                    receipt.addElement(resultTable.get("receipt_charge_amt").toString());
                    receipt.addElement(resultTable.get("receipt_charge_total").toString());
                    receipt.addElement(resultTable.get("receipt_charge_vat").toString());
                    receipt.addElement(resultTable.get("receipt_company").toString());
                    receipt.addElement(resultTable.get("receipt_company_vat_nr").toString());
                } catch(Exception e) {
                    for(int i=0;i<5;i++) {
                        receipt.addElement("");
                    }
                }

                // Debt and fixed values are stored as the reply's own objects, not text, with an
                // empty Vector when a key is missing.
                try {
                    receipt.addElement(resultTable.get("debt") != null ? resultTable.get("debt") : new Vector());
                } catch(Exception e) {
                    receipt.addElement(new Vector());
                }
                try {
                    receipt.addElement(resultTable.get("fixed") != null ? resultTable.get("fixed") : new Vector());
                } catch(Exception e) {
                    receipt.addElement(new Vector());
                }
                try {
                    receipt.addElement(resultTable.get("receipt_tariff").toString());
                } catch(Exception e) {
                    receipt.addElement("");
                }
                // Set before TokenScreen is constructed, so the receipt is in place when that
                // screen is built.
                Resources.responseValues=receipt;
                Resources.tokenScreenMode=0;
                DisplayManager.show(new TokenScreen());
            }
        } catch(IOException ioException) {
            Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
            alert.setTimeout(-2);
            DisplayManager.display.setCurrent(widget.getCanvas());

            try {
                Thread.sleep(200L);
            } catch(Exception exception) {
            }

            DisplayManager.display.setCurrent(alert);
        } catch(Exception e) {
            Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
            alert.setTimeout(-2);
            DisplayManager.display.setCurrent(widget.getCanvas());

            try {
                Thread.sleep(200L);
            } catch(Exception exception) {
            }

            DisplayManager.display.setCurrent(alert);
        }

    }
    
}
