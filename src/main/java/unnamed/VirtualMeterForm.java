/*
 * Form that shows a meter's number and lets the user edit its current credit, with a Submit button
 * wired to MeterCreditUpdater's shared action. Its data is the meters vector of the
 * VirtualMeterCanvas passed in, read at index 1 for the number and at index 4 for the credit text.
 * Before layout, a labelled block picks fixed positions for the number, the credit field and the
 * button from the canvas's last width and height. Only the first matching case is applied.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class VirtualMeterForm extends FormScreen {
    public Vector meterData;
    public ChoiceBase creditField;
    
    public VirtualMeterForm(VirtualMeterCanvas graphicsMenu, ItemCanvas itemCanvas) {
        super(itemCanvas, "Virtual Meter", Resources.meterIcon);
        // Holds the canvas's vector, which needs at least five elements; index 4 is later cast to
        // String for the credit text, so a non-string entry there throws.
        meterData = graphicsMenu.meters;
        // Create widgets
        TextWidget meterNumberText = new TextWidget(this, 100, ""+meterData.elementAt(1));
        meterNumberText.setY(7);
        meterNumberText.setColor2(Resources.bodyColor);
        meterNumberText.setAlignment(1);
        creditField = new ChoiceBase(this, 50);
        creditField.setLabel("Current Credit");
        // An X of 25 centres the 50-wide field by the same (100 - width) / 2 rule the button uses.
        creditField.setX(25);
        creditField.setEditable(true);
        // Make the screen scrollable
        setScrollable(true);
        // Create buttons
        ButtonWidget updateButton = new ButtonWidget(this, "/buttons", "Submit");
        updateButton.setAction(MeterCreditUpdater.meterCreditAction);
        // Each case ends with break sizing, so later cases are skipped. Landscape screens, where
        // height is less than width, are tested first, and a square screen falls through to the
        // portrait cases.
        sizing:{
        // Position elements according to screen size
            // Screen wider than high
            if(itemCanvas.lastHeight < itemCanvas.lastWidth) {
                // 640 pixels wide
                if(itemCanvas.lastWidth == 640) {
                    // Setting element sizes, positions
                    creditField.setY(55);
                    creditField.setX(13);
                    creditField.setWidth(30);
                    meterNumberText.setY(13);
                    updateButton.setY(40);
                    updateButton.setX(60);
                    break sizing;
                }
                // 320 pixels wide, 201 to 241 pixels high
                if((itemCanvas.lastWidth == 320) && (itemCanvas.lastHeight > 200 && itemCanvas.lastHeight < 242)) {
                    // Setting element sizes, positions
                    creditField.setY(36);
                    creditField.setX(25);
                    creditField.setWidth(50);
                    meterNumberText.setY(14);
                    updateButton.setY(74);
                    // For example, a 320x240 screen lands in this case because 240 lies between
                    // 201 and 241. A button width of 30 gives X = (100 - 30) / 2 = 35, and integer
                    // division drops the half for odd widths, so 31 gives 34.
                    updateButton.setX((100 - updateButton.getWidth())/2);
                    break sizing;
                }
                // Other landscape sizes
                creditField.setY(30);
                creditField.setX(25);
                creditField.setWidth(50);
                meterNumberText.setY(15);
                updateButton.setY(70);
                updateButton.setX((100 - updateButton.getWidth())/2);
                break sizing;
            }
            // 640 pixels high
            if(itemCanvas.lastHeight == 640) {
                // Setting element sizes, positions
                creditField.setY(32);
                // This case and the final default set no X or width for the credit field, so it
                // keeps the X of 25 and width of 50 from construction.
                meterNumberText.setY(7);
                updateButton.setY(80);
                updateButton.setX(40);
                break sizing;
            }
            // 240x320 portrait
            if((itemCanvas.lastHeight == 320) && (itemCanvas.lastWidth == 240)) {
                // Setting element sizes, positions
                creditField.setY(31);
                // Only 240 wide by 320 high lands here; a 320-wide portrait screen of another
                // height reaches the next case instead.
                creditField.setX(25);
                creditField.setWidth(50);
                meterNumberText.setY(15);
                updateButton.setY(79);
                updateButton.setX((100 - updateButton.getWidth())/2);
                break sizing;
            }
            // 320 pixels wide
            if(itemCanvas.lastWidth == 320) {
                // Setting element sizes, positions
                meterNumberText.setY(15);
                creditField.setX(25);
                creditField.setY(27);
                creditField.setWidth(50);
                updateButton.setY(80);
                updateButton.setX((100 - updateButton.getWidth())/2);
                break sizing;
            }
            // 352 pixels wide
            if(itemCanvas.lastWidth == 352) {
                // Setting element sizes, positions
                meterNumberText.setY(14);
                creditField.setX(25);
                creditField.setY(30);
                creditField.setWidth(50);
                updateButton.setY(78);
                updateButton.setX((100 - updateButton.getWidth())/2);
                break sizing;
            }
            // 128 pixels wide
            if(itemCanvas.lastWidth == 128) {
                // Setting element sizes, positions
                meterNumberText.setY(34);
                creditField.setX(25);
                creditField.setY(47);
                creditField.setWidth(50);
                updateButton.setY(60);
                // On 128-wide screens the button is also forced to width 50 and X 25, centring it
                // like the credit field.
                updateButton.setWidth(50);
                updateButton.setX(25);
                break sizing;
            }
            // Other portrait sizes
            creditField.setY(32);
            // Any portrait size not matched above, for example 480 by 800, uses these values.
            meterNumberText.setY(7);
            updateButton.setY(80);
            updateButton.setX(40);
        }
        // Form appearance adjustments
        // Set credit field default text
        creditField.setText((String)meterData.elementAt(4));
        setBackgroundColor(Resources.bodyColor);
        // Layout elements
        layoutContent();
        // Set commands
        setLeftLabel("Back");
        setRightLabel("Help");
    }
}
