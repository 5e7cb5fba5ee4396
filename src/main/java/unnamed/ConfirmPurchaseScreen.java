/*
 * Builds a confirmation form stating the purchase amount, read from the purchase canvas's
 * parameters under "p2", with Cancel and Proceed labels.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class ConfirmPurchaseScreen extends FormScreen {

    private StackLayout progressBar;
    
    public ConfirmPurchaseScreen(ElectricityPurchaseCanvas purchaseCanvas, ItemCanvas itemCanvas) {

        super(itemCanvas, "Confirm", Resources.footerLabel);

        try {
            progressBar = new StackLayout(this, 95, 100 - headerHeight);
            progressBar.setGap(4);
            progressBar.setY(headerHeight);
            progressBar.alignInParent(11, 2);
            progressBar.setEnabled(false);
            
            TextWidget text;
            (text = new TextWidget(progressBar, 100, "You are about to purchase R "+purchaseCanvas.purchaseParams.get("p2").toString()+" of electricity. Are you sure you want to proceed?")).setColor2(Resources.textColor);
            text.layoutRelativeTo(10, 13, progressBar, 10, 13, 0, 0);
            text.setY(headerHeight);

            
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        
        layoutContent();
        // Stretches the stack over the space left between header and footer once layoutContent has
        // run.
        progressBar.setHeight(100 - headerHeight - footer.getHeight2());
        
        setLeftLabel("Cancel");
        setRightLabel("Proceed");
    }
}
