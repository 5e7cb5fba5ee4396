/*
 * Security-answer form: shows the stored security question, an answer field and a Send button
 * wired to the password reset action. The question text is element 3 of the security info taken
 * from the owning canvas, so that Vector must hold at least four entries. Soft keys are labelled
 * "Back" and "Help".
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class SecretAnswerWidget extends FormScreen
{
    private StackLayout form;
    public Vector securityInfo;
    public ChoiceBase answerField;
    private ButtonWidget sendButton;

    public SecretAnswerWidget(final SecurityQuestionCanvas owner, final ItemCanvas itemCanvas) {
        super(itemCanvas, "Security Answer", Resources.titleFont);
        // Kept public so the reset action can read the security data alongside the answer.
        this.securityInfo = SecurityQuestionCanvas.getSecurityInfo(owner);
        this.form = new StackLayout(this, 95, 100 - FormScreen.headerHeight);
        this.form.setGap(4);
        this.form.setY(FormScreen.headerHeight);
        this.form.alignInParent(11, 2);
        
        final TextWidget textWidget3;
        (textWidget3 = new TextWidget(this.form, 100, "Security Question:")).setColor2(Resources.textColor);
        final TextWidget textWidget4;
        (textWidget4 = new TextWidget(this.form, 100, this.securityInfo.elementAt(3).toString())).setColor2(Resources.textColor);

        this.answerField = new ChoiceBase(this.form, 95);
        this.answerField.setHint("Enter Answer*");
        this.answerField.setSelected(true);
        // Placed below the question text, and the Send button is then placed below the answer
        // field.
        this.answerField.layoutRelativeTo(10, 13, textWidget4, 10, 14, 0, 2);
        
        this.sendButton = new ButtonWidget(this.form, "/buttons", "Send");
        this.sendButton.layoutRelativeTo(10, 13, this.answerField, 10, 14, 0, 2);
        // Sending is handled entirely by the shared PasswordReset.resetAction.
        this.sendButton.setActionListener(PasswordReset.resetAction);
        this.setBackgroundColor(Resources.backgroundColor);
        this.layoutContent();
        this.form.setChildrenColor(Resources.backgroundColor);
        // The stack is shrunk after layout so it ends above the footer.
        this.form.setHeight(100 - FormScreen.headerHeight - super.footer.getHeight2());
        super.setLeftLabel("Back");
        super.setRightLabel("Help");
    }
}
