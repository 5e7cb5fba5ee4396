/*
 * Builds the registration form in one StackLayout under the header. It has sections for personal
 * details, login details, a security question, address, notification preferences, a low credit
 * threshold and terms acceptance. Each input is a public field, and details holds the vector taken
 * from the RegistrationCanvas passed in. The Read and Submit buttons take their actions from
 * static members of RegistrationValidator. Most widgets are placed relative to the one built just
 * before them, so the form is a chain in construction order.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class RegisterDetailsForm extends FormScreen {
    /**
     * Field initialisers run after the FormScreen constructor returns, so headerHeight already
     * holds the header's value here; the height is replaced at the end of the constructor once the
     * footer is known.
     */
    private StackLayout layout = new StackLayout(this, 95, 100 - headerHeight);
    private ButtonWidget submitButton;
    // Data
    public Vector details;
    // Form elements
    public ChoiceBase firstNameField, surnameField, dobField;
    /**
     * The ChoiceField members offer a fixed set of options, while the ChoiceBase members are made
     * editable and take typed entries.
     */
    public ChoiceField genderChoice, idTypeChoice;
    public ChoiceBase idField, countryField, cellField, homeField, workField, emailField;
    public ChoiceBase usernameField, passwordField, confirmPasswordField;
    public ChoiceBase securityAnswerField, physicalAddressField, postalAddressField;
    public ChoiceBase suburbField, postalCodeField, cityField, provinceField;
    public ChoiceField newsChoice, lowCreditEmailChoice, pushNotificationChoice;
    public ChoiceBase termsField, securityQuestionField;
    public ChoiceField acceptChoice;
    
    // Constructor
    public RegisterDetailsForm(RegistrationCanvas registrationData, ItemCanvas nextScreen) {
        // Call super constructor
        super(nextScreen, "Register Details");
        // Set up layout
        layout.setGap(4);
        // Starts the stack just below the form header.
        layout.setY(headerHeight);
        layout.alignInParent(11, 2);
        // Retrieve data fields
        details = registrationData.details;
        // Create/add elements
        // *** Personal Details Section ***
        // Heading
        TextWidget personalDetailsHeading = new TextWidget(layout, 100, "Enter Personal Details");
        personalDetailsHeading.setColor2(Resources.headingColor);
        // Headings anchor with the pair 13, 13 and no offset, whereas input fields use 13, 14 with
        // a final offset of 2; a new widget should copy the pattern of its own kind.
        personalDetailsHeading.layoutRelativeTo(10,13,layout,10,13,0,0);
        personalDetailsHeading.setY(headerHeight);
        // First name field
        firstNameField = new ChoiceBase(layout, 95);
        firstNameField.setLabel("First Name*");
        firstNameField.setEditable(true);
        // Each field anchors to the widget created just before it, so inserting or removing a
        // field means updating the reference passed to the one that follows.
        firstNameField.layoutRelativeTo(10, 13, personalDetailsHeading, 10, 14, 0 ,2);
        // Last name field
        surnameField = new ChoiceBase(layout, 95);
        surnameField.setLabel("Surname*");
        surnameField.setEditable(true);
        surnameField.layoutRelativeTo(10, 13, firstNameField, 10, 14, 0, 2);
        // Date of birth field
        dobField = new ChoiceBase(layout, 95);
        // The label asks for YYYY-MM-DD, but the form itself does not check the entered text; an
        // asterisk in a label only tells the user the entry is required.
        dobField.setLabel("Date of Birth (YYYY-MM-DD)*");
        dobField.setEditable(true);
        dobField.layoutRelativeTo(10, 13, surnameField, 10, 14, 0, 2);
        // Gender selection
        // Heading
        TextWidget genderHeading = new TextWidget(layout, 100, "Select Gender*");
        genderHeading.setColor2(Resources.headingColor);
        genderHeading.layoutRelativeTo(10,13,dobField,10,13,0,0);
        
        // Gender choice
        genderChoice = new ChoiceField(layout, 95, "Select Gender*");
        genderChoice.addOption("Male");
        genderChoice.addOption("Female");
        // Male is preselected once both options exist.
        genderChoice.setDefaultOption("Male");
        // ID type selection
        // Heading
        TextWidget idTypeHeading = new TextWidget(layout, 100, "SA ID or a Passport*");
        idTypeHeading.setColor2(Resources.headingColor);
        idTypeHeading.layoutRelativeTo(10, 13, genderChoice, 10, 13, 0, 0);
        // Choice
        idTypeChoice = new ChoiceField(layout, 95, "SA ID or a Passport");
        idTypeChoice.addOption("SA ID");
        idTypeChoice.addOption("Passport");
        // SA ID is preselected, and the ID number field below anchors to this choice.
        idTypeChoice.setDefaultOption("SA ID");
        // ID number field
        idField = new ChoiceBase(layout, 95);
        idField.setLabel("ID*");
        idField.setEditable(true);
        idField.layoutRelativeTo(10, 13, idTypeChoice, 10, 14, 0, 2);
        // Country of citizenship
        countryField = new ChoiceBase(layout, 95);
        countryField.setLabel("Country of Citizenship");
        countryField.setEditable(true);
        countryField.layoutRelativeTo(10, 13, idField, 10, 14, 0, 2);
        // Cellphone number
        cellField = new ChoiceBase(layout, 95);
        cellField.setLabel("Cellphone Number*");
        cellField.setEditable(true);
        cellField.layoutRelativeTo(10, 13, countryField, 10, 14, 0, 2);
        // Home number
        homeField = new ChoiceBase(layout, 95);
        homeField.setLabel("Home Number");
        homeField.setEditable(true);
        homeField.layoutRelativeTo(10, 13, cellField, 10, 14, 0, 2);
        // Work number
        workField = new ChoiceBase(layout, 95);
        workField.setLabel("Work Number");
        workField.setEditable(true);
        workField.layoutRelativeTo(10, 13, homeField, 10, 14, 0, 2);
        // Email field 
        emailField = new ChoiceBase(layout, 95);
        emailField.setLabel("Email*");
        emailField.setEditable(true);
        emailField.layoutRelativeTo(10, 13, workField, 10, 14, 0, 2);
        
        // *** Username and password section ***
        // Username field
        usernameField = new ChoiceBase(layout, 95);
        usernameField.setLabel("Username*");
        usernameField.setEditable(true);
        usernameField.layoutRelativeTo(10, 13, emailField, 10, 14, 0, 2);
        // Password field
        passwordField = new ChoiceBase(layout, 95);
        passwordField.setLabel("Password");
        passwordField.setEditable(true);
        passwordField.layoutRelativeTo(10, 13, usernameField, 10, 14, 0, 2);
        // Confirm password field
        confirmPasswordField = new ChoiceBase(layout, 95);
        confirmPasswordField.setLabel("Confirm Password");
        confirmPasswordField.setEditable(true);
        confirmPasswordField.layoutRelativeTo(10, 13, passwordField, 10, 14, 0, 2);
        // Security question heading
        TextWidget securityQuestionHeading = new TextWidget(layout, 100, "Security Question*");
        securityQuestionHeading.setColor2(Resources.headingColor);
        securityQuestionHeading.layoutRelativeTo(10, 13, confirmPasswordField, 10, 13, 0 , 0);
        // Security question
        securityQuestionField = new ChoiceBase(layout, 95);
        securityQuestionField.setLabel("Security Question*");
        // The question comes pre-filled but stays editable, so the user may replace it with their
        // own.
        securityQuestionField.setText("What is your mother's maiden name?");
        securityQuestionField.setEditable(true);
        securityQuestionField.layoutRelativeTo(10, 13, confirmPasswordField, 10, 14, 0, 2);
        // Security answer field
        securityAnswerField = new ChoiceBase(layout, 95);
        securityAnswerField.setLabel("Security Answer*");
        securityAnswerField.setEditable(true);
        securityAnswerField.layoutRelativeTo(10, 13, securityQuestionField, 10, 14, 0, 2);
        
        // *** Address Section ***
        // Physical address field
        physicalAddressField = new ChoiceBase(layout, 95);
        physicalAddressField.setLabel("Physical Address");
        physicalAddressField.setEditable(true);
        physicalAddressField.layoutRelativeTo(10, 13, securityAnswerField, 10, 14, 0, 2);
        // Postal address field
        postalAddressField = new ChoiceBase(layout, 95);
        postalAddressField.setLabel("Postal Address");
        postalAddressField.setEditable(true);
        postalAddressField.layoutRelativeTo(10, 13, physicalAddressField, 10, 14, 0, 2);
        // Suburb
        suburbField = new ChoiceBase(layout, 95);
        suburbField.setLabel("Suburb*");
        suburbField.setEditable(true);
        suburbField.layoutRelativeTo(10, 13, postalAddressField, 10, 14, 0, 2);
         // Postal code field
        postalCodeField = new ChoiceBase(layout, 95);
        postalCodeField.setLabel("Postal Code");
        postalCodeField.setEditable(true);
        postalCodeField.layoutRelativeTo(10, 13, suburbField, 10, 14, 0, 2);
        // Town/city
        cityField = new ChoiceBase(layout, 95);
        cityField.setLabel("Town/City*");
        cityField.setEditable(true);
        cityField.layoutRelativeTo(10, 13, postalCodeField, 10, 14, 0, 2);
        // Province field
        provinceField = new ChoiceBase(layout, 95);
        provinceField.setLabel("Province");
        provinceField.setEditable(true);
        provinceField.layoutRelativeTo(10, 13, cityField, 10, 14, 0, 2);
        
        // Receive news emails choice heading
        TextWidget newsHeading = new TextWidget(layout, 100, "Receive News Emails?");
        newsHeading.setColor2(Resources.headingColor);
        newsHeading.layoutRelativeTo(10, 13, provinceField, 10, 13, 0, 0);
        // Receive news email choice
        newsChoice = new ChoiceField(layout, 95, "Receive News Emails?");
        // Yes is preselected for news emails, low credit emails and push notifications alike.
        newsChoice.setDefaultOption("Yes");
        newsChoice.addOption("Yes");
        newsChoice.addOption("No");
        // Receive low credit emails choice heading
        TextWidget lowCreditHeading = new TextWidget(layout, 100, "Receive low credit email");
        lowCreditHeading.setColor2(Resources.headingColor);
        lowCreditHeading.layoutRelativeTo(10, 13, newsChoice, 10, 13, 0, 0);
        lowCreditEmailChoice = new ChoiceField(layout, 95, "Receive low credit email");
        lowCreditEmailChoice.setDefaultOption("Yes");
        lowCreditEmailChoice.addOption("Yes");
        lowCreditEmailChoice.addOption("No");
        
        // Receive low credit push notifications
        TextWidget pushNotificationHeading = new TextWidget(layout, 100, "Receive low credit push notification");
        pushNotificationHeading.setColor2(Resources.headingColor);
        pushNotificationHeading.layoutRelativeTo(10, 13, lowCreditEmailChoice, 10, 13, 0, 0);
        pushNotificationChoice = new ChoiceField(layout, 95, "Receive low credit push notification");
        pushNotificationChoice.setDefaultOption("Yes");
        pushNotificationChoice.addOption("Yes");
        pushNotificationChoice.addOption("No");
        // Low credit warning threshold heading
        TextWidget lowCreditThresholdHeading = new TextWidget(layout, 100, "Low credit warning threshold");
        lowCreditThresholdHeading.setColor2(Resources.headingColor);
        lowCreditThresholdHeading.layoutRelativeTo(10, 13, pushNotificationChoice, 10, 13, 0, 0);
        
        // Low credit warning threshold field
        termsField = new ChoiceBase(layout, 95);
        // The label is left empty because the threshold heading above already names this field.
        termsField.setLabel("");
        termsField.setEditable(true);
        termsField.layoutRelativeTo(10, 13, lowCreditThresholdHeading, 10, 14, 0, 2);
        // *** Terms And Conditions Section ***
        // Terms Heading
        TextWidget termsHeading = new TextWidget(layout, 100, "Terms & Conditions");
        termsHeading.setColor2(Resources.headingColor);
        termsHeading.layoutRelativeTo(10, 13, termsField, 10, 13, 0, 0);
        // Read terms button
        ButtonWidget readButton = new ButtonWidget(layout, "/buttons", "Read");
        readButton.layoutRelativeTo(10, 13, termsHeading, 10, 14, 0, 2);
        readButton.setAction(RegistrationValidator.loginAction);
        
        // Accept terms choice heading
        TextWidget acceptHeading = new TextWidget(layout, 100, "I accept");
        acceptHeading.setColor2(Resources.headingColor);
        acceptHeading.layoutRelativeTo(10, 13, readButton, 10, 13, 0, 0);        
        // Accept terms choice
        acceptChoice = new ChoiceField(layout, 95, "I accept");
        // Terms acceptance starts at No, so the user must change it explicitly before submitting.
        acceptChoice.setDefaultOption("No");
        acceptChoice.addOption("Yes");
        acceptChoice.addOption("No");
        
        // Submit button
        submitButton = new ButtonWidget(layout, "/buttons", "Submit");
        submitButton.layoutRelativeTo(10, 13, acceptChoice, 10, 14, 0, 2);
        // Submit runs RegistrationValidator.registrationAction, reached through the class rather
        // than created for this form.
        submitButton.setAction(RegistrationValidator.registrationAction);
        
        // Appearance
        setBackgroundColor(Resources.bodyColor);
        // Children take the body colour so the inputs match the form background set just above.
        layout.setChildrenColor(Resources.bodyColor);
        layoutContent();
        // Set after layoutContent, sizing the stack to what remains below the header and above the
        // footer; for example, a header of 10 and a footer of 8 leave 82.
        layout.setHeight(100 - headerHeight - footer.getHeight2());
        setLeftLabel("Back");
        setRightLabel("Help");
    }
}
