/*
 * Builds a read-only view of one purchase from Resources.voucherDetails, such as the nine-element
 * vector that VoucherListForm stores before it opens the details canvas. The header rows read
 * fixed indices of that vector. Index 8, a Vector of Hashtables, then adds one block per voucher
 * with its product name, expiry date, pin code and instructions. All rows stack in one
 * StackLayout, and an email action built with this screen is attached to a button at the end.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class VoucherDetailsScreen extends FormScreen {

    private final StackLayout layout;
    /**
     * Built in the constructor with this screen and given to the Email Voucher button.
     */
    private ActionHandler emailAction;
    private final VoucherDetailsCanvas currentOwner;

    /**
     * The canvas argument is only stored. The owner and the title are passed to FormScreen.
     */
    public VoucherDetailsScreen(VoucherDetailsCanvas canvas, ItemCanvas owner) {
        super(owner, "Voucher(s) Details");
        currentOwner = canvas;

        //emailListener
        emailAction = new EmailVoucherAction(this);
        //Create layout
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        // Placing the layout at headerHeight makes the rows start just below the title area.
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        //create controls
        TextWidget lblClientName = new TextWidget(layout, 100, "Company :");
        lblClientName.setColor2(Resources.normalColor);
        // Company and the other value rows are ChoiceBase widgets made unselected and unfocusable,
        // so they look like fields but focus skips them.
        ChoiceBase clientName = new ChoiceBase(layout, 95);
        // Index 0 holds the company value, which VoucherListForm fills from ClientID. Indices 1 to
        // 5 and 7 are used below, and index 6 is not shown.
        clientName.setText((String) Resources.voucherDetails.elementAt(0));
        clientName.setSelected(false);
        clientName.setFocusable(false);

        // Single-space text rows act as blank spacers between groups.
        TextWidget spcMeterTmp = new TextWidget(layout, 100, " ");
        spcMeterTmp.setColor2(Resources.normalColor);

        TextWidget lblClientAddress = new TextWidget(layout, 100, "Address :");
        lblClientAddress.setColor2(Resources.normalColor);
        // Unlike the other values, the address is a plain TextWidget rather than a ChoiceBase.
        TextWidget clientAddress = new TextWidget(layout, 100, "" + (String) Resources.voucherDetails.elementAt(1));
        clientAddress.setColor2(Resources.normalColor);


        TextWidget spcMeterTmp2 = new TextWidget(layout, 100, " ");
        spcMeterTmp2.setColor2(Resources.normalColor);

        TextWidget lblVatNo = new TextWidget(layout, 100, "VAT Number :");
        lblVatNo.setColor2(Resources.normalColor);
        ChoiceBase clientVatNo = new ChoiceBase(layout, 95);
        // Index 7 holds the VAT number. The empty strings around the cast only force string
        // concatenation.
        clientVatNo.setText("" + (String) Resources.voucherDetails.elementAt(7) + "");
        clientVatNo.setSelected(false);
        clientVatNo.setFocusable(false);

        TextWidget lblReference = new TextWidget(layout, 100, "Reference :");
        lblReference.setColor2(Resources.normalColor);
        ChoiceBase clientReference = new ChoiceBase(layout, 95);
        clientReference.setText("" + (String) Resources.voucherDetails.elementAt(2) + "");
        clientReference.setSelected(false);
        clientReference.setFocusable(false);

        TextWidget lblDate = new TextWidget(layout, 100, "Date :");
        lblDate.setColor2(Resources.normalColor);
        ChoiceBase clientDate = new ChoiceBase(layout, 95);
        clientDate.setText("" + (String) Resources.voucherDetails.elementAt(3) + "");
        clientDate.setSelected(false);
        clientDate.setFocusable(false);

        TextWidget lblTotal = new TextWidget(layout, 100, "Total Amount :");
        lblTotal.setColor2(Resources.normalColor);
        ChoiceBase clientTotal = new ChoiceBase(layout, 95);
        clientTotal.setText("" + (String) Resources.voucherDetails.elementAt(4) + "");
        clientTotal.setSelected(false);
        clientTotal.setFocusable(false);


        TextWidget lblVAT = new TextWidget(layout, 100, "VAT :");
        lblVAT.setColor2(Resources.normalColor);
        ChoiceBase clientVAT = new ChoiceBase(layout, 95);
        clientVAT.setText("" + (String) Resources.voucherDetails.elementAt(5) + "");
        clientVAT.setSelected(false);
        clientVAT.setFocusable(false);

        //Load Vouchers list
        Vector vouchers = (Vector) Resources.voucherDetails.elementAt(8);
        // Each element of index 8 is cast to a Hashtable, and two spacer rows come before each
        // voucher block. With an empty vector, only the header rows and the button appear.
        for (int i = 0; i < vouchers.size(); i++) {
            TextWidget spcMeterTmp9 = new TextWidget(layout, 100, " ");
            spcMeterTmp9.setColor2(Resources.normalColor);
            TextWidget spcMeterTmp3 = new TextWidget(layout, 100, " ");
            spcMeterTmp3.setColor2(Resources.normalColor);
            Hashtable voucher = (Hashtable) vouchers.elementAt(i);
            //show details                
            TextWidget voucherId = new TextWidget(layout, 100, "Voucher : " + voucher.get("product_name").toString());
            voucherId.setColor2(Resources.highlightColor);
            voucherId.setFont(Resources.boldFont);
            TextWidget lblExpiry = new TextWidget(layout, 100, "Expiry Date:");
            lblExpiry.setColor2(Resources.normalColor);
            TextWidget expiryDate = new TextWidget(layout, 100, (String) voucher.get("expiry_date").toString());
            expiryDate.setColor2(Resources.normalColor);
            TextWidget lblPinCode = new TextWidget(layout, 100, "Pin Code: ");
            lblPinCode.setColor2(Resources.highlightColor);
            lblPinCode.setFont(Resources.boldFont);
            //pin code
            TextWidget pinCode = new TextWidget(layout, 100, "" + voucher.get("stock_code").toString() + "");
            pinCode.setColor2(Resources.highlightColor);
            pinCode.setFont(Resources.boldFont);

        //Instructions
            TextWidget lblInstructions = new TextWidget(layout, 100, "Instructions :");
            lblInstructions.setColor2(Resources.normalColor);
            TextWidget clientInstructions = new TextWidget(layout, 100, "" + (String) voucher.get("Instructions").toString() + "");
            clientInstructions.setColor2(Resources.normalColor);
        }
        //Create email button
        ButtonWidget btnEmail = new ButtonWidget(layout, "/buttons","Email Voucher");
        btnEmail.setActionListener(this.emailAction);
        //Set screen height
        layout.setChildrenColor(Resources.highlightColor);
        // setChildrenColor runs after every row exists, so it reaches all of them.
        layoutContent();
        // The height is set after layoutContent and subtracts the footer height, so the stack fits
        // between the header and the footer.
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
        // These are labels only. This class attaches no handler to the soft keys.
        setRightLabel("Email Voucher");
    }
}
