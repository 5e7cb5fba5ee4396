/*
 * Builds the receipt screen for a purchased electricity token from the shared
 * Resources.responseValues vector. It stacks a title widget and a read-only, unfocusable value
 * widget per field into one StackLayout. Optional sections depend on the data: element 25 adds a
 * charge button at the top, element 19 adds four BSST blocks, elements 30 and 31 add one block per
 * debt and fixed-item row, and element 32 adds a closing notice. The form ends with an Email Token
 * button using an EmailAction built once in the constructor. getReceipt gives other classes the
 * TokenScreen this screen was built from.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class TokenReceiptScreen extends FormScreen {
    /**
     * Created before any widget so it is ready when the Email Token button at the end of the form
     * is wired to it.
     */
    private ActionHandler emailListener;
    /**
     * TokenScreen this receipt belongs to; passed to ViewChargeAction and read back only through
     * getReceipt.
     */
    private final TokenScreen receipt;
    private final StackLayout form;

    public TokenReceiptScreen(TokenScreen receipt, ItemCanvas canvas) {
        super(canvas, "Electricity Token");
        this.receipt = receipt;
        this.emailListener = new EmailAction(this);
        // Width 95 and the full height below the header for now; the final height is set once the
        // footer height is subtracted.
        this.form = new StackLayout(this, 95, 100 - this.headerHeight);
        this.form.setGap(4);
        // Places the form directly below the header band.
        this.form.setY(this.headerHeight);
        this.form.alignInParent(11, 2);
        // Element 25 is read through toString(), so it must be non-null; any non-empty value puts
        // the View Trn Charge button first in the form, ahead of the date.
        if (!Resources.responseValues.elementAt(25).toString().equals("")) {
            ButtonWidget viewChargeBtn = new ButtonWidget(this.form, "/buttons", "View Trn Charge");
            viewChargeBtn.setActionListener(new ViewChargeAction(this, receipt));
        }

        TextWidget dateTitle = new TextWidget(this.form, 100, "Date :");
        dateTitle.setColor2(Resources.normalColor);
        // Each value field is a ChoiceBase marked unselected and unfocusable, so it shows as a
        // read-only box; the same three calls repeat for every field below.
        ChoiceBase dateValue = new ChoiceBase(this.form, 95);
        // Elements are cast straight to String here and below; a null or non-String element throws
        // out of the constructor, since only the debt and fixed-item sections are guarded.
        dateValue.setText((String) Resources.responseValues.elementAt(1));
        dateValue.setSelected(false);
        dateValue.setFocusable(false);

        TextWidget tokenTitle = new TextWidget(this.form, 100, "Electricity Token :");
        tokenTitle.setColor2(Resources.normalColor);
        ChoiceBase tokenValue = new ChoiceBase(this.form, 95);
        tokenValue.setText((String) Resources.responseValues.elementAt(0));
        tokenValue.setSelected(false);
        tokenValue.setFocusable(false);

        TextWidget unitsTitle = new TextWidget(this.form, 100, "Units :");
        unitsTitle.setColor2(Resources.normalColor);
        ChoiceBase unitsValue = new ChoiceBase(this.form, 95);
        // Unit figures get a " kWh" suffix, e.g. "35.2" shows as "35.2 kWh".
        unitsValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(12)).append(" kWh").toString());
        unitsValue.setSelected(false);
        unitsValue.setFocusable(false);

        // All four BSST blocks are gated on element 19, the value later shown as BSST Date, even
        // though token, units and receipt number come from elements 24, 23 and 22; an empty
        // element 19 hides all four.
        if (!Resources.responseValues.elementAt(19).toString().equals("")) {
            TextWidget bsstTokenTitle = new TextWidget(this.form, 100, "BSST Token :");
            bsstTokenTitle.setColor2(Resources.normalColor);
            ChoiceBase bsstTokenValue = new ChoiceBase(this.form, 95);
            // Appending "" leaves the text unchanged; the StringBuffer only produces a new String
            // from the value.
            bsstTokenValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(24)).append("").toString());
            bsstTokenValue.setSelected(false);
            bsstTokenValue.setFocusable(false);
        }

        // Same gate as the BSST token block, so token and units always appear together or not at
        // all.
        if (!Resources.responseValues.elementAt(19).toString().equals("")) {
            TextWidget bsstUnitsTitle = new TextWidget(this.form, 100, "BSST Units :");
            bsstUnitsTitle.setColor2(Resources.normalColor);
            ChoiceBase bsstUnitsValue = new ChoiceBase(this.form, 95);
            bsstUnitsValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(23)).append(" kWh").toString());
            bsstUnitsValue.setSelected(false);
            bsstUnitsValue.setFocusable(false);
        }

        TextWidget meterNumTitle = new TextWidget(this.form, 100, "Meter Number :");
        meterNumTitle.setColor2(Resources.normalColor);
        ChoiceBase meterNumValue = new ChoiceBase(this.form, 95);
        meterNumValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(3)).append("").toString());
        meterNumValue.setSelected(false);
        meterNumValue.setFocusable(false);

        TextWidget meterDetailsTitle = new TextWidget(this.form, 100, "Meter Details :");
        meterDetailsTitle.setColor2(Resources.normalColor);
        ChoiceBase meterDetailsValue = new ChoiceBase(this.form, 95);
        // The four meter codes are joined with no separators, e.g. elements 8, 9, 6 and 10 holding
        // "01", "2", "123456" and "1" give "TT:01AC:2SGC:123456KRN:1".
        meterDetailsValue.setText(new StringBuffer()
                .append("TT:").append((String) Resources.responseValues.elementAt(8))
                .append("AC:").append((String) Resources.responseValues.elementAt(9))
                .append("SGC:").append((String) Resources.responseValues.elementAt(6))
                .append("KRN:").append((String) Resources.responseValues.elementAt(10))
                .toString());
        meterDetailsValue.setSelected(false);
        meterDetailsValue.setFocusable(false);

        TextWidget addressTitle = new TextWidget(this.form, 100, "Address :");
        addressTitle.setColor2(Resources.normalColor);
        ChoiceBase addressValue = new ChoiceBase(this.form, 95);
        addressValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(4)).append("").toString());
        addressValue.setSelected(false);
        addressValue.setFocusable(false);

        TextWidget utilityTitle = new TextWidget(this.form, 100, "Utility :");
        utilityTitle.setColor2(Resources.normalColor);
        ChoiceBase utilityValue = new ChoiceBase(this.form, 95);
        utilityValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(17)).append("").toString());
        utilityValue.setSelected(false);
        utilityValue.setFocusable(false);

        TextWidget vatNumTitle = new TextWidget(this.form, 100, "VAT Number :");
        vatNumTitle.setColor2(Resources.normalColor);
        ChoiceBase vatNumValue = new ChoiceBase(this.form, 95);
        vatNumValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(11)).append("").toString());
        vatNumValue.setSelected(false);
        vatNumValue.setFocusable(false);

        TextWidget electricityValueTitle = new TextWidget(this.form, 100, "Electricity Value :");
        electricityValueTitle.setColor2(Resources.normalColor);
        ChoiceBase electricityValueValue = new ChoiceBase(this.form, 95);
        // Money fields get an "R " prefix, e.g. "100.00" shows as "R 100.00".
        electricityValueValue.setText(new StringBuffer().append("R ").append((String) Resources.responseValues.elementAt(13)).append("").toString());
        electricityValueValue.setSelected(false);
        electricityValueValue.setFocusable(false);

        TextWidget vatTitle = new TextWidget(this.form, 100, "VAT :");
        vatTitle.setColor2(Resources.normalColor);
        ChoiceBase vatValue = new ChoiceBase(this.form, 95);
        vatValue.setText(new StringBuffer().append("R ").append((String) Resources.responseValues.elementAt(14)).append("").toString());
        vatValue.setSelected(false);
        vatValue.setFocusable(false);

        TextWidget receiptNumTitle = new TextWidget(this.form, 100, "Receipt Number :");
        receiptNumTitle.setColor2(Resources.normalColor);
        ChoiceBase receiptNumValue = new ChoiceBase(this.form, 95);
        receiptNumValue.setText(new StringBuffer().append("").append((String) Resources.responseValues.elementAt(16)).append("").toString());
        receiptNumValue.setSelected(false);
        receiptNumValue.setFocusable(false);

        TextWidget totalTitle = new TextWidget(this.form, 100, "Total :");
        totalTitle.setColor2(Resources.normalColor);
        ChoiceBase totalValue = new ChoiceBase(this.form, 95);
        totalValue.setText(new StringBuffer().append("").append((String) Resources.responseValues.elementAt(15)).append("").toString());
        totalValue.setSelected(false);
        totalValue.setFocusable(false);

        TextWidget clientIdTitle = new TextWidget(this.form, 100, "Client ID :");
        clientIdTitle.setColor2(Resources.normalColor);
        ChoiceBase clientIdValue = new ChoiceBase(this.form, 95);
        clientIdValue.setText(new StringBuffer().append("").append((String) Resources.responseValues.elementAt(5)).append("").toString());
        clientIdValue.setSelected(false);
        clientIdValue.setFocusable(false);

        TextWidget receiptMsgTitle = new TextWidget(this.form, 100, "Receipt Messsage :");
        receiptMsgTitle.setColor2(Resources.normalColor);
        // The receipt message is a plain TextWidget in highlightColor rather than a ChoiceBase
        // field like the values above it.
        TextWidget receiptMsgValue = new TextWidget(this.form, 100, new StringBuffer().append("").append((String) Resources.responseValues.elementAt(18)).append("").toString());
        receiptMsgValue.setColor2(Resources.highlightColor);

        // The BSST date and receipt number come after the receipt message, apart from the BSST
        // token and units above, under the same element-19 gate.
        if (!Resources.responseValues.elementAt(19).toString().equals("")) {
            TextWidget bsstDateTitle = new TextWidget(this.form, 100, "BSST Date :");
            bsstDateTitle.setColor2(Resources.normalColor);
            ChoiceBase bsstDateValue = new ChoiceBase(this.form, 95);
            bsstDateValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(19)).append("").toString());
            bsstDateValue.setSelected(false);
            bsstDateValue.setFocusable(false);
        }

        if (!Resources.responseValues.elementAt(19).toString().equals("")) {
            TextWidget bsstRctTitle = new TextWidget(this.form, 100, "BSST Receipt Nr :");
            bsstRctTitle.setColor2(Resources.normalColor);
            ChoiceBase bsstRctValue = new ChoiceBase(this.form, 95);
            bsstRctValue.setText(new StringBuffer().append((String) Resources.responseValues.elementAt(22)).append("").toString());
            bsstRctValue.setSelected(false);
            bsstRctValue.setFocusable(false);
        }

        // Debts
        try {
            // Element 30 is expected to be a Vector of Hashtables, one per debt. A missing
            // element, a wrong type or a missing key throws, and the catch below ends only this
            // section while the screen goes on building.
            Vector debts = (Vector) Resources.responseValues.elementAt(30);
            // Each row adds a blank spacer and five lines: the name in highlightColor, then
            // amount, VAT, receipt number and remaining balance, so two debts add 12 widgets.
            for (int i = 0; i < debts.size(); i++) {
                Hashtable debtRow = (Hashtable) debts.elementAt(i);
                TextWidget spacingW = new TextWidget(this.form, 100, "");
                spacingW.setColor2(Resources.normalColor);
                // A missing key makes get() return null and toString() throw; widgets already
                // added for earlier rows and for this row stay in the form, and later rows are
                // skipped.
                TextWidget debtTitle_i = new TextWidget(this.form, 100, new StringBuffer().append("Debt : ").append(debtRow.get("receipt_debt_name").toString()).toString());
                debtTitle_i.setColor2(Resources.highlightColor);
                TextWidget debtAmt_i = new TextWidget(this.form, 100, new StringBuffer().append("Amt : R ").append(debtRow.get("receipt_debt_amt").toString()).toString());
                debtAmt_i.setColor2(Resources.normalColor);
                TextWidget debtVat_i = new TextWidget(this.form, 100, new StringBuffer().append("VAT : R ").append(debtRow.get("receipt_debt_vat").toString()).toString());
                debtVat_i.setColor2(Resources.normalColor);
                TextWidget debtRcpt_i = new TextWidget(this.form, 100, new StringBuffer().append("RNO : ").append(debtRow.get("receipt_debt_rct").toString()).toString());
                debtRcpt_i.setColor2(Resources.normalColor);
                TextWidget debtRemaining_i = new TextWidget(this.form, 100, new StringBuffer().append("Remaining : R ").append(debtRow.get("receipt_debt_rem").toString()).toString());
                debtRemaining_i.setColor2(Resources.normalColor);
            }
        } catch (Exception ex) {
            // no debts data
        }

        // Fixed items
        try {
            // Same pattern for element 31, with four lines per fixed item (name, amount, VAT,
            // receipt number) after the spacer and no remaining balance; failures end only this
            // section.
            Vector fixedVec = (Vector) Resources.responseValues.elementAt(31);
            for (int i = 0; i < fixedVec.size(); i++) {
                Hashtable fixedRow = (Hashtable) fixedVec.elementAt(i);
                TextWidget spacingW = new TextWidget(this.form, 100, "");
                spacingW.setColor2(Resources.normalColor);
                TextWidget fixedTitle_i = new TextWidget(this.form, 100, new StringBuffer().append("Fixed : ").append(fixedRow.get("receipt_fixed_name").toString()).toString());
                fixedTitle_i.setColor2(Resources.highlightColor);
                TextWidget fixedAmt_i = new TextWidget(this.form, 100, new StringBuffer().append("Amt : R ").append(fixedRow.get("receipt_fixed_amt").toString()).toString());
                fixedAmt_i.setColor2(Resources.normalColor);
                TextWidget fixedVat_i = new TextWidget(this.form, 100, new StringBuffer().append("VAT : R ").append(fixedRow.get("receipt_fixed_vat").toString()).toString());
                fixedVat_i.setColor2(Resources.normalColor);
                TextWidget fixedRct_i = new TextWidget(this.form, 100, new StringBuffer().append("RNO : ").append(fixedRow.get("receipt_fixed_rct").toString()).toString());
                fixedRct_i.setColor2(Resources.normalColor);
            }
        } catch (Exception ex) {
            // no fixed item data
        }

        // Extra line of text, shown only when not empty
        String notice = (String) Resources.responseValues.elementAt(32);
        // Element 32 is outside any try, so it must be a non-null String, or the cast or equals()
        // throws out of the constructor; an empty string adds nothing.
        if (!notice.equals("")) {
            TextWidget noticeText = new TextWidget(this.form, 100, notice);
            noticeText.setColor2(Resources.normalColor);
        }

        ButtonWidget emailButton;
        (emailButton = new ButtonWidget(this.form, "/buttons", "Email Token")).setActionListener(this.emailListener);
        this.form.setChildrenColor(Resources.highlightColor);
        layoutContent();
        // The height is set after layoutContent() and subtracts header and footer, so the form
        // fills only the band between them.
        this.form.setHeight(100 - this.headerHeight - this.footer.getHeight2());
        this.setLeftLabel("Back");
        this.setRightLabel("Email Token");
    }

    /**
     * Static accessor for the private receipt field, for code that holds a TokenReceiptScreen.
     */
    static TokenScreen getReceipt(TokenReceiptScreen screen) {
        return screen.receipt;
    }
}
