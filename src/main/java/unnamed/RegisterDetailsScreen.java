/*
 * Builds a read-only screen of the meter details held by a MeterDetailsCanvas, laid out in one
 * StackLayout below the header. The Meter Number sits in a selected ChoiceBase placed under the
 * info label. The remaining fields are plain text lines.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class RegisterDetailsScreen extends FormScreen {
    private Vector details;
    private final StackLayout form;

    public RegisterDetailsScreen(MeterDetailsCanvas owner, ItemCanvas canvas) {
        super(canvas, "Register Details");
        this.form = new StackLayout(this, 95, 100 - this.headerHeight);
        this.form.setGap(4);
        this.form.setY(this.headerHeight);
        this.form.alignInParent(11, 2);
        // The details vector is shared with the owner, not copied, and must hold at least five
        // elements. Element 3 goes into the choice, and elements 0, 1, 2 and 4 become text lines
        // in that order.
        this.details = owner.products;
        TextWidget infoLabel = new TextWidget(this.form, 100, "Retrieved Meter Details:");
        infoLabel.setColor2(Resources.normalColor);

        ChoiceBase meterNumChoice;
        (meterNumChoice = new ChoiceBase(this.form, 95)).setText("Meter Number");
        meterNumChoice.setText(this.details.elementAt(3).toString());
        meterNumChoice.setSelected(true);
        meterNumChoice.layoutRelativeTo(10, 13, infoLabel, 10, 14, 0, 2);

        TextWidget l2 = new TextWidget(this.form, 100, this.details.elementAt(0).toString());
        l2.setColor2(Resources.normalColor);
        TextWidget l3 = new TextWidget(this.form, 100, this.details.elementAt(1).toString());
        l3.setColor2(Resources.normalColor);
        TextWidget l4 = new TextWidget(this.form, 100, this.details.elementAt(2).toString());
        l4.setColor2(Resources.normalColor);
        TextWidget l5 = new TextWidget(this.form, 100, this.details.elementAt(4).toString());
        l5.setColor2(Resources.normalColor);

        this.form.setChildrenColor(Resources.highlightColor);
        layoutContent();
        // The height is set after layoutContent() and subtracts header and footer, e.g. header 15
        // and footer 10 leave 75.
        this.form.setHeight(100 - this.headerHeight - this.footer.getHeight2());
        this.setLeftLabel("Back");
        this.setRightLabel("Next");
    }
}
