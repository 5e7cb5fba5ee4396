/*
 * Fetches the user's purchase history from the server's getAirtimeHistory function, keeps each
 * purchase as a nine-element Vector, and lists the purchases by receipt date. The
 * VoucherHistoryForm set as the active widget creates the ListContainer and stores it here through
 * setForm, which must happen before the list is filled. Pressing FIRE finds the purchase whose
 * date matches the active row, stores it in Resources.voucherDetails and opens the details canvas.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import fi.j2me.powertime.Resources;

public final class VoucherListForm extends ItemCanvas {
    /**
     * Set only by VoucherHistoryForm through setForm, and null until then.
     */
    private ListContainer form;
    /**
     * Each element is a Vector holding 0 ClientID, 1 Address, 2 receipt_ref, 3 receipt_date, 4
     * receipt_total, 5 receipt_vat, 6 receipt_exvat, 7 VatNum and 8 the voucher value as received.
     */
    private Vector vouchers;

    public VoucherListForm() {
        // Set header and footer
        setActiveWidget(new VoucherHistoryForm(this,this,"Voucher(s) Details"));
        setLeftSoftKey(new MenuAction(this));
        setRightSoftKey(new VoucherHelpAction(this));        

        //Call Server to get list of vouchers
        Hashtable parameters = new Hashtable();
        parameters.put("p0", Resources.sessionId);
        vouchers = new Vector();
        try {
            Vector newVouchers = Bridge.callFunction("getAirtimeHistory", parameters);
            Hashtable statusMsg = (Hashtable) newVouchers.elementAt(0);
            String successfulOperation = (String) statusMsg.get("successful");
            // Here any value other than the text 0 means success. Element 0 is the status, and the
            // records start at index 1. On failure the list stays empty.
            if (successfulOperation.compareTo("0") != 0) {
                for (int i = 1; i < newVouchers.size(); i++) {
                    Object x = newVouchers.elementAt(i);
                    //assume it is a Hashtable
                    Hashtable voucher = (Hashtable) x;
                    //now, add voucher to the list

                    Vector tmpVoucher = new Vector();
                    tmpVoucher.addElement(voucher.get("ClientID").toString());
                    tmpVoucher.addElement(voucher.get("Address").toString());
                    tmpVoucher.addElement(voucher.get("receipt_ref").toString());
                    tmpVoucher.addElement(voucher.get("receipt_date").toString());
                    tmpVoucher.addElement(voucher.get("receipt_total").toString());
                    tmpVoucher.addElement(voucher.get("receipt_vat").toString());
                    tmpVoucher.addElement(voucher.get("receipt_exvat").toString());
                    tmpVoucher.addElement(voucher.get("VatNum").toString());
                    // Index 8 keeps the voucher value as it is, without toString, because
                    // VoucherDetailsScreen reads it as a Vector.
                    tmpVoucher.addElement(voucher.get("voucher"));
                    vouchers.addElement(tmpVoucher);

                }
            }
        } catch (IOException e) {
            // The user is told of the error, and any records gathered before the failure stay in
            // the list.
            reportConnectionError();
        } catch (Exception e) {
            reportConnectionError();
        }

        //Put the vouchers into a Form items
        for (int k = 0; k < vouchers.size(); k++) {
            Vector voucher = (Vector) vouchers.elementAt(k);
            String strDescription = (String) voucher.elementAt(3);
            form.populate(strDescription);
        }

        // With no records a placeholder row is shown. Selecting it matches no date, so FIRE then
        // opens nothing.
        if (vouchers.size() == 0) {
            form.populate("No Vouchers Found");
        }
    }

    public final void keyPressed(int key) {
        int act = this.getGameAction(key);
        if (act == Canvas.FIRE) {
            // Get selected voucher
            String selectedVoucher = "";
            // Each widget is cast to TextWidget. If more than one is active, the last one wins.
            for (int i = 0; i < this.widgets.size(); i++) {
                Widget widget = (Widget) this.widgets.elementAt(i);
                if (widget.isActive()) {
                    TextWidget text = (TextWidget) widget;
                    selectedVoucher = text.getText();
                }
            }  
            Vector currentVoucher = null;

            if (vouchers.size() > 0) {

                // The first record with a matching date is opened. Later records with the same
                // date cannot be reached from the list.
                for (int i = 0; i < vouchers.size(); i++) {
                    Vector voucher = (Vector) vouchers.elementAt(i);
                    String refString = (String) voucher.elementAt(3);
                    if (refString.equals(selectedVoucher)) {
                        currentVoucher = voucher;
                        //Load voucher details and take to voucher details screen
                        Resources.voucherDetails = currentVoucher;
                        //go to voucher details
                        Resources.voucherScreenMode = 1;
                        DisplayManager.show(new VoucherDetailsCanvas());
                        break;
                    }
                }
            }
            // FIRE is consumed here and never passed to super.keyPressed, even when nothing
            // matched.
            return;
        }

        super.keyPressed(key);
    }

    /**
     * These static accessors let VoucherHistoryForm reach the private form field of a given owner.
     * setForm returns its argument.
     */
    static ListContainer setForm(VoucherListForm owner, ListContainer form) {
        owner.form = form;
        return form;
    }

    static ListContainer getForm(VoucherListForm owner) {
        return owner.form;
    }
}
