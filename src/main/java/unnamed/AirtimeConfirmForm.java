/*
 * Shows a read-only page under the airtime banner that asks the user to confirm buying the given
 * number of vouchers, with Cancel and Proceed soft-key labels.
 */
package unnamed;

import fi.j2me.powertime.Resources;

// Confirms an airtime purchase.
final class AirtimeConfirmForm extends FormScreen {

    private StackLayout layout;

    public AirtimeConfirmForm(AirtimePurchaseForm owner, ItemCanvas canvas) {
        super(canvas, "Confirm", Resources.airtimeBanner);
        layout = new StackLayout(this, 95, 100 - headerHeight);
        layout.setGap(4);
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        layout.setEnabled(false);
        TextWidget text = new TextWidget(layout, 100, "You are about to purchase " + owner.settings.get("p2")
                + " airtime voucher(s). Are you sure you want to proceed?");
        text.setColor2(Resources.textColor);
        layoutContent();
        // This is set only after layoutContent has built the footer; before that, footer is null
        // and the height subtraction would fail.
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Cancel");
        setRightLabel("Proceed");
    }
}
