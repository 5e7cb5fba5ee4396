/*
 * Builds the email support form: a titled header, then a vertical stack holding a heading and
 * three input fields for name, email and message. Each field is placed relative to the widget
 * above it, so the order of creation sets the order on screen. The soft keys are labelled "Back"
 * and "Send".
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class EmailSupportScreen extends FormScreen
{
    private StackLayout form;
    /**
     * Public so the send task and other code can read the entered values.
     */
    public ChoiceBase messageField;
    public ChoiceBase emailField;
    public ChoiceBase nameField;
    
    public EmailSupportScreen(final EmailSupportCanvas owner, final ItemCanvas itemCanvas) {
        super(itemCanvas, "Email Support ", Resources.titleFont);
        this.form = new StackLayout(this, 95, 100 - FormScreen.headerHeight);
        this.form.setGap(4);
        this.form.setY(FormScreen.headerHeight);
        this.form.alignInParent(11, 2);
       
        final TextWidget textWidget3;
        (textWidget3 = new TextWidget(this.form, 100, "Email Support :")).setColor2(Resources.textColor);
        this.nameField = new ChoiceBase(this.form, 95);
        this.nameField.setHint("Your Name*");
        this.nameField.setSelected(true);
        // Anchors the name field below the heading; the email and message fields chain the same
        // way off the previous field.
        this.nameField.layoutRelativeTo(10, 13, textWidget3, 10, 14, 0, 2);
        this.emailField = new ChoiceBase(this.form, 95);
        this.emailField.setHint("Your Email*");
        this.emailField.setSelected(true);
        this.emailField.layoutRelativeTo(10, 13, this.nameField, 10, 14, 0, 2);
        this.messageField = new ChoiceBase(this.form, 95);
        this.messageField.setHint("Your Message*");
        this.messageField.setSelected(true);
        this.messageField.layoutRelativeTo(10, 13, this.emailField, 10, 14, 0, 2);
        
        this.setBackgroundColor(Resources.backgroundColor);
        // Content is laid out before the stack's height is reduced below, so the footer height is
        // known when the stack is shrunk to leave room for it.
        this.layoutContent();
        
        this.form.setChildrenColor(Resources.backgroundColor);
        this.form.setHeight(100 - FormScreen.headerHeight - super.footer.getHeight2());
        super.setLeftLabel("Back");
        super.setRightLabel("Send");
    }
    
    
}
