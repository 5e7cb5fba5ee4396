/*
 * Builds the "My Details" form from a single server call. The constructor calls getCustomerDetails
 * with the session id, copies 24 named values from the first reply row into customerDetails in a
 * fixed order, and pads the Vector to 24 entries so later lookups by index never run past its end.
 * It then creates label and field pairs in a stack layout, each anchored to the widget above and
 * filled from its index in customerDetails. Editable inputs are kept in fields, and the Submit
 * button hands off to CustomerFormValidator.defaultAction.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class CustomerDetailsForm extends FormScreen {

    /**
     * After construction this holds exactly 24 Strings, indexed in the order they are added below,
     * not the order the fields appear on screen.
     */
    public Vector customerDetails;
    public ChoiceBase firstNameField;
    public ChoiceBase surnameField;
    /**
     * Its title asks for YYYY-MM-DD, but it is filled with whatever text index 23 holds.
     */
    public ChoiceBase dateOfBirthField;
    public ChoiceField genderChoice;
    public ChoiceField idTypeChoice;
    public ChoiceBase idNumberField;
    public ChoiceBase citizenshipField;
    /**
     * The three phone fields are filled from indices 4, 5 and 6 respectively.
     */
    public ChoiceBase cellNumberField, homeNumberField, workNumberField;
    public ChoiceBase emailField;
    private ChoiceBase usernameField;
    public ChoiceBase oldPasswordField, newPasswordField, confirmPasswordField;
    private ChoiceBase securityAnswerField;
    public ChoiceBase physicalAddressField;
    public ChoiceBase postalAddressField;
    public ChoiceBase suburbField;
    public ChoiceBase postalCodeField;
    public ChoiceBase townField;
    public ChoiceBase provinceField;
    public ChoiceField receiveNewsChoice;
    public ChoiceField receiveLowCreditEmailChoice;
    public ChoiceField receiveLowCreditPushChoice;
    public ChoiceBase lowCreditThresholdField;
    private ButtonWidget submitButton;
    /**
     * Starts 95 wide and 100 - headerHeight tall; the height is reset after layoutContent.
     */
    private StackLayout layout
            = new StackLayout(this, 95, 100 - headerHeight);

    public CustomerDetailsForm(CustomerDetailsCanvas parentScreen, ItemCanvas display) {
        super(display, "My Details");
        layout.setGap(4);

        layout.setY(headerHeight);
        layout.alignInParent(11, 2);

        // Load the customer details from the server.
        Hashtable requestArguments = new Hashtable();
        // The session id is the only argument, passed under the key p0.
        requestArguments.put("p0", Resources.sessionId);
        // The Vector is created before the call so the padding loop below has a list to fill even
        // when the call throws.
        customerDetails = new Vector();
        try {
            // Only the first row of the reply is read; an empty reply makes elementAt(0) throw,
            // which lands in the general catch.
            Vector responseTable = Bridge.callFunction("getCustomerDetails", requestArguments);
            Hashtable customerDetailsRW = (Hashtable) responseTable.elementAt(0);
            // Any value other than "0" counts as success. When it is "0" nothing is added and no
            // error is reported, so every field ends up blank. A missing successful key gives
            // null, and compareTo on it throws into the catch below.
            if (((String) customerDetailsRW.get("successful")).compareTo("0") != 0) {
                // The values are added in a fixed order that the index lookups below depend on: 0
                // first name, 1 last name, 2 SA ID, 3 passport, 4 to 6 cell, home and work
                // numbers, 7 email, 8 and 9 security question and answer, 10 city, 11 country, 12
                // province, 13 postal address, 14 postal code, 15 physical address, 16 suburb, 17
                // username, 18 news mail flag, 19 threshold, 20 push alert flag, 21 email alert
                // flag, 22 gender, 23 date of birth.
                customerDetails.addElement(customerDetailsRW.get("customer_first_name").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_last_name").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_sa_id").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_passport").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_cell_nr").toString());
                // A missing key makes get return null and toString throw, so values added before
                // it stay and the rest are padded blank; if this sixth key is missing, indices 0
                // to 4 keep server values and 5 to 23 become empty.
                customerDetails.addElement(customerDetailsRW.get("customer_home_number").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_work_number").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_email").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_sec_question").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_sec_answer").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_city").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_country").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_province").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_postal_address").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_postal_code").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_physical_address").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_suburb").toString());
                customerDetails.addElement(customerDetailsRW.get("user_username").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_receive_mail").toString());
                customerDetails.addElement(customerDetailsRW.get("alert_threshold").toString());
                customerDetails.addElement(customerDetailsRW.get("receive_pn_alert_yn").toString());
                customerDetails.addElement(customerDetailsRW.get("receive_email_alert_yn").toString());
                customerDetails.addElement(customerDetailsRW.get("customer_gender").toString());
                // Date of birth is added last, so a full reply fills exactly indices 0 to 23 and
                // the padding loop adds nothing.
                customerDetails.addElement(customerDetailsRW.get("customer_dateofbirth").toString());


            }
        } catch (IOException ioe) {
            // The try block can throw IOException, so it is caught on its own; both branches
            // report a connection error and let the constructor carry on.
            display.reportConnectionError();
        } catch (Exception e) {
            // Covers the null-key and empty-reply cases above; like the IOException branch it does
            // not return, so the form is still built.
            display.reportConnectionError();
        }
        // what the reply did not hold stays blank
        while (customerDetails.size() < 24) {
            // Pads to 24 so every elementAt from 0 to 23 below succeeds; after a full reply the
            // loop does nothing, after an early failure it adds all 24 blanks.
            customerDetails.addElement("");
        }

        // Add the first name
        TextWidget firstNameLabel = new TextWidget(layout, 100, "First Name*");
		firstNameLabel.setColor2(Resources.labelColor);
        firstNameLabel.layoutRelativeTo(10, 13, layout, 10, 13, 0, 0);
        // The first label is anchored to the layout itself, then set to headerHeight so it starts
        // below the header; every later widget hangs from the one created before it.
        firstNameLabel.setY(headerHeight);
        firstNameField = new ChoiceBase(layout, 95);
        firstNameField.setTitle("First Name*");
        firstNameField.setText((String) customerDetails.elementAt(0));
        firstNameField.setEditable(true);

        firstNameField.layoutRelativeTo(10, 13,
                firstNameLabel, 10, 14, 0, 2);
        // Add the surname
        TextWidget surnameLabel = new TextWidget(layout, 100, "Surname*");
		surnameLabel.setColor2(Resources.labelColor);
        surnameLabel.layoutRelativeTo(10, 13, firstNameField, 10, 13, 0, 0);
        surnameField = new ChoiceBase(layout, 95);
        surnameField.setTitle("Surname*");
        surnameField.setText((String) customerDetails.elementAt(1));
        surnameField.setEditable(true);
        surnameField.layoutRelativeTo(10, 13, surnameLabel, 10, 14, 0, 2);
        // Add the date of birth field.
        TextWidget dateOfBirthLabel = new TextWidget(layout, 100, "Date of Birth (YYYY-MM-DD)*");
		dateOfBirthLabel.setColor2(Resources.labelColor);
        dateOfBirthLabel.layoutRelativeTo(10, 13, surnameField, 10, 13, 0, 0);
        dateOfBirthField = new ChoiceBase(layout, 95);
        dateOfBirthField.setTitle("Date of Birth (YYYY-MM-DD)*");
        // Date of birth comes from index 23, the last value added, although it sits third on the
        // form.
        dateOfBirthField.setText((String) customerDetails.elementAt(23));
        dateOfBirthField.setEditable(true);
        dateOfBirthField.layoutRelativeTo(10, 13, dateOfBirthLabel, 10, 14, 0, 2);
        // Add the gender selection widget
        TextWidget genderLabel = new TextWidget(layout, 100, "Select Gender*");
		genderLabel.setColor2(Resources.labelColor);
        genderLabel.layoutRelativeTo(10, 13, dateOfBirthField, 10, 13, 0, 0);
        // Gender is read from index 22.
        String selectedGender = (String) customerDetails.elementAt(22);
        genderChoice = new ChoiceField(layout, 95, "Select Gender*");
        // The match is exact and case-sensitive: only "male" selects Male, and any other value,
        // including the blank left after a failed load, selects Female.
        if (selectedGender.equals("male")) {
            genderChoice.setSelected("Male");
        } else {
            genderChoice.setSelected("Female");
        }
        genderChoice.addOption("Male");
        genderChoice.addOption("Female");
        // Add the SA/Passport ID selection widget
        TextWidget idTypeLabel = new TextWidget(layout, 100, "SA ID or a Passport*");
		idTypeLabel.setColor2(Resources.labelColor);
        idTypeLabel.layoutRelativeTo(10, 13, genderChoice, 10, 13, 0, 0);


        // The SA ID value at index 2 decides both the ID type choice and which number the ID field
        // shows.
        String sa_id = (String) customerDetails.elementAt(2);
        idTypeChoice = new ChoiceField(layout, 95, "SA ID or a Passport");
        // A blank SA ID, including after a failed load, selects Passport; any non-empty value
        // selects SA ID.
        if (sa_id.equals("")) {
            // No SA ID, so a passport is used.
            idTypeChoice.setSelected("Passport");
        } else {
            // A SA ID is present.
            idTypeChoice.setSelected("SA ID");
        }
        idTypeChoice.addOption("SA ID");
        idTypeChoice.addOption("Passport");
        // Add the ID number field
        TextWidget idLabel = new TextWidget(layout, 100, "ID*");
		idLabel.setColor2(Resources.labelColor);
        idLabel.layoutRelativeTo(10, 13, idTypeChoice, 10, 13, 0, 0);
        idNumberField = new ChoiceBase(layout, 95);
        idNumberField.setTitle("ID*");
        // Uses the same test as the choice above, so the shown number agrees with the selected
        // type: passport from index 3 when the SA ID is blank, otherwise the SA ID from index 2.
        if (sa_id.equals("")) {
            idNumberField.setText((String) customerDetails.elementAt(3));
        } else {
            idNumberField.setText((String) customerDetails.elementAt(2));
        }
        idNumberField.setEditable(true);
        idNumberField.layoutRelativeTo(10, 13, idLabel, 10, 14, 0, 2);

        // Add the country of citizenship.
        TextWidget citizenshipLabel = new TextWidget(layout, 100, "Country of Citizenship");
		citizenshipLabel.setColor2(Resources.labelColor);
        citizenshipLabel.layoutRelativeTo(10, 13, idNumberField, 10, 13, 0, 0);
        citizenshipField = new ChoiceBase(layout,
                95);
        citizenshipField.setTitle("Country of Citizenship");
        // Filled from index 11, the customer_country value; the city at index 10 goes to the
        // Town/City field further down.
        citizenshipField.setText((String) customerDetails.elementAt(11));
        citizenshipField.setEditable(true);
        citizenshipField.layoutRelativeTo(10, 13, citizenshipLabel, 10, 14, 0, 2);
        // Add the cellphone number
        TextWidget cellNumberLabel = new TextWidget(layout, 100, "Cellphone Number*");
		cellNumberLabel.setColor2(Resources.labelColor);
        cellNumberLabel.layoutRelativeTo(10, 13, citizenshipField, 10, 13, 0, 0);
        cellNumberField = new ChoiceBase(layout, 95);
        cellNumberField.setTitle("Cellphone Number*");
        cellNumberField.setText((String) customerDetails.elementAt(4));
        cellNumberField.setEditable(true);
        cellNumberField.layoutRelativeTo(10, 13, cellNumberLabel, 10, 14, 0, 2);
        // Add the home number.
        TextWidget homeNumberLabel = new TextWidget(layout, 100, "Home Number");
		homeNumberLabel.setColor2(Resources.labelColor);
        homeNumberLabel.layoutRelativeTo(10, 13, cellNumberField, 10, 13, 0, 0);
        homeNumberField = new ChoiceBase(layout, 95);
        homeNumberField.setTitle("Home Number");
        homeNumberField.setText((String) customerDetails.elementAt(5));
        homeNumberField.setEditable(true);
        homeNumberField.layoutRelativeTo(10, 13, homeNumberLabel, 10, 14, 0, 2);
        // Add the work number
        TextWidget workNumberLabel = new TextWidget(layout, 100, "Work Number");
		workNumberLabel.setColor2(Resources.labelColor);
        workNumberLabel.layoutRelativeTo(10, 13, homeNumberField, 10, 13, 0, 0);
        workNumberField = new ChoiceBase(layout, 95);
        workNumberField.setTitle("Work Number");
        workNumberField.setText((String) customerDetails.elementAt(6));
        workNumberField.setEditable(true);
        workNumberField.layoutRelativeTo(10, 13, workNumberLabel, 10, 14, 0, 2);

        // Add the email address
        TextWidget emailLabel = new TextWidget(layout, 100, "Email*");
		emailLabel.setColor2(Resources.labelColor);
        emailLabel.layoutRelativeTo(10, 13, workNumberField, 10, 13, 0, 0);
        emailField = new ChoiceBase(layout, 95);
        emailField.setTitle("Email*");
        emailField.setText((String) customerDetails.elementAt(7));
        emailField.setEditable(true);
        emailField.layoutRelativeTo(10, 13, emailLabel, 10, 14, 0, 2);
        // Add the username entry field.
        TextWidget usernameLabel = new TextWidget(layout, 100, "Username*");
		usernameLabel.setColor2(Resources.labelColor);
        usernameLabel.layoutRelativeTo(10, 13, emailField, 10, 13, 0, 0);
        usernameField = new ChoiceBase(layout, 95);
        usernameField.setTitle("Username*");
        // Username comes from index 17 and is shown read-only and disabled; unlike most inputs it
        // is kept in a private field.
        usernameField.setText((String) customerDetails.elementAt(17));
        usernameField.setEditable(false);
        usernameField.setEnabled(false);
        usernameField.layoutRelativeTo(10, 13, usernameLabel, 10, 14, 0, 2);
        // Add the old password field.
        TextWidget oldPasswordLabel = new TextWidget(layout, 100, "Old Password");
		oldPasswordLabel.setColor2(Resources.labelColor);
        oldPasswordLabel.layoutRelativeTo(10, 13, usernameField, 10, 13, 0, 0);
        // No text is set, so this and the two password fields after it start blank whatever the
        // server returned.
        oldPasswordField = new ChoiceBase(layout, 95);
        oldPasswordField.setTitle("Old Password");
        oldPasswordField.setEditable(true);
        oldPasswordField.layoutRelativeTo(10, 13, oldPasswordLabel, 10, 14, 0, 2);
        // Add the new password field.
        TextWidget newPasswordLabel = new TextWidget(layout, 100, "New Password");
		newPasswordLabel.setColor2(Resources.labelColor);
        newPasswordLabel.layoutRelativeTo(10, 13, oldPasswordField, 10, 13, 0, 0);
        newPasswordField = new ChoiceBase(layout, 95);
        newPasswordField.setTitle("New Password");
        newPasswordField.setEditable(true);
        newPasswordField.layoutRelativeTo(10, 13, newPasswordLabel, 10, 14, 0, 2);
        // Add the password confirmation field.
        TextWidget confirmPasswordLabel = new TextWidget(layout, 100, "Confirm Password");
		confirmPasswordLabel.setColor2(Resources.labelColor);
        confirmPasswordLabel.layoutRelativeTo(10, 13, newPasswordField, 10, 13, 0, 0);
        confirmPasswordField = new ChoiceBase(layout, 95);
        confirmPasswordField.setTitle("Confirm Password");
        confirmPasswordField.setEditable(true);
        confirmPasswordField.layoutRelativeTo(10, 13, confirmPasswordLabel, 10, 14, 0, 2);
        // Add the security question.
        TextWidget securityQuestionLabel =
                new TextWidget(layout, 100, "Security Question*");
		securityQuestionLabel.setColor2(Resources.labelColor);
        securityQuestionLabel.layoutRelativeTo(10, 13, confirmPasswordField, 10, 13, 0, 0);
        // The security question from index 8 is plain text, not an input, and is kept in no field,
        // so it cannot be changed here; only the answer below can.
        TextWidget securityQuestionText =
                new TextWidget(layout, 100, (String) customerDetails.elementAt(8));
		securityQuestionText.setColor2(Resources.labelColor);
        securityQuestionText.layoutRelativeTo(10, 13, securityQuestionLabel, 10, 13, 0, 0);
        // Add an empty widget offsetting the security question from the answer
        TextWidget qaOffsetWidget = new TextWidget(layout, 100, "");
		qaOffsetWidget.setColor2(Resources.labelColor);
        // The answer label anchors to this spacer rather than to the question text.
        qaOffsetWidget.layoutRelativeTo(10, 13, securityQuestionText, 10, 13, 0, 0);
        // Add the security answer field.
        TextWidget securityAnswerLabel = new TextWidget(layout, 100, "Security Answer*");
		securityAnswerLabel.setColor2(Resources.labelColor);
        securityAnswerLabel.layoutRelativeTo(10, 13, qaOffsetWidget, 10, 13, 0, 0);
        securityAnswerField = new ChoiceBase(layout, 95);
        securityAnswerField.setTitle("Security Answer*");
        // The answer is prefilled from index 9 and, though editable, is held in a private field.
        securityAnswerField.setText((String) customerDetails.elementAt(9));
        securityAnswerField.setEditable(true);
        securityAnswerField.layoutRelativeTo(10, 13, securityAnswerLabel, 10, 14, 0, 2);

        // Add the physical address field.
        TextWidget physicalAddressLabel
                = new TextWidget(layout, 100, "Physical Address");
		physicalAddressLabel.setColor2(Resources.labelColor);
        physicalAddressLabel.layoutRelativeTo(10, 13, securityAnswerField, 10, 13, 0, 0);
        physicalAddressField = new ChoiceBase(layout, 95);
        physicalAddressField.setTitle("Physical Address");
        // Physical address uses index 15 and postal address index 13, so their on-screen order
        // differs from the stored one.
        physicalAddressField.setText((String) customerDetails.elementAt(15));
        physicalAddressField.setEditable(true);
        physicalAddressField.layoutRelativeTo(10, 13,
                physicalAddressLabel, 10, 14, 0, 2);

        // Add the postal address field.
        TextWidget postalAddressLabel
                = new TextWidget(layout, 100, "Postal Address");
		postalAddressLabel.setColor2(Resources.labelColor);
        postalAddressLabel.layoutRelativeTo(10, 13, physicalAddressField, 10, 13, 0, 0);
        postalAddressField = new ChoiceBase(layout, 95);
        postalAddressField.setTitle("Postal Address");
        postalAddressField.setText((String) customerDetails.elementAt(13));
        postalAddressField.setEditable(true);
        postalAddressField.layoutRelativeTo(10, 13, postalAddressLabel, 10, 14, 0, 2);
        // Add the suburb field.
        TextWidget suburbLabel = new TextWidget(layout, 100, "Suburb*");
		suburbLabel.setColor2(Resources.labelColor);
        suburbLabel.layoutRelativeTo(10, 13, postalAddressField, 10, 13, 0, 0);
        suburbField = new ChoiceBase(layout, 95);
        suburbField.setTitle("Suburb*");
        // Suburb is index 16; postal code, town and province below use 14, 10 and 12.
        suburbField.setText((String) customerDetails.elementAt(16));
        suburbField.setEditable(true);
        suburbField.layoutRelativeTo(10, 13, suburbLabel, 10, 14, 0, 2);
        // Add the postal code field.
        TextWidget postalCodeLabel = new TextWidget(layout, 100, "Postal Code");
		postalCodeLabel.setColor2(Resources.labelColor);
        postalCodeLabel.layoutRelativeTo(10, 13, suburbField, 10, 13, 0, 0);
        postalCodeField = new ChoiceBase(layout, 95);
        postalCodeField.setTitle("Postal Code");
        postalCodeField.setText((String) customerDetails.elementAt(14));
        postalCodeField.setEditable(true);
        postalCodeField.layoutRelativeTo(10, 13,
                postalCodeLabel, 10, 14, 0, 2);
        // Add the town/city field.
        TextWidget townLabel = new TextWidget(layout, 100, "Town/City*");
		townLabel.setColor2(Resources.labelColor);
        townLabel.layoutRelativeTo(10, 13, postalCodeField, 10, 13, 0, 0);
        townField = new ChoiceBase(layout, 95);
        townField.setTitle("Town/City*");
        townField.setText((String) customerDetails.elementAt(10));
        townField.setEditable(true);
        townField.layoutRelativeTo(10, 13, townLabel, 10, 14, 0, 2);
        // Add the province field.
        TextWidget provinceLabel = new TextWidget(layout, 100, "Province");
		provinceLabel.setColor2(Resources.labelColor);
        provinceLabel.layoutRelativeTo(10, 13, townField, 10, 13, 0, 0);
        provinceField = new ChoiceBase(layout, 95);
        provinceField.setTitle("Province");
        provinceField.setText((String) customerDetails.elementAt(12));
        provinceField.setEditable(true);
        provinceField.layoutRelativeTo(10, 13, provinceLabel, 10, 14, 0, 2);

        // Add the receive news email selection widget
        TextWidget receiveNewsLabel = new TextWidget(layout, 100, "Receive News Emails?");
		receiveNewsLabel.setColor2(Resources.labelColor);
        receiveNewsLabel.layoutRelativeTo(10, 13, provinceField, 10, 13, 0, 0);


        // The news mail preference comes from index 18.
        String selectedReceiveNews = (String) customerDetails.elementAt(18);
        receiveNewsChoice = new ChoiceField(layout, 95, "Receive News Emails?");
        // Only the exact string "0" selects No; "1", any other value and the blank left after a
        // failed load all select Yes.
        if (selectedReceiveNews.equals("0")) {
            // The user selected false.
            receiveNewsChoice.setSelected("No");
        } else {
            // The user selected true
            receiveNewsChoice.setSelected("Yes");
        }
        receiveNewsChoice.addOption("Yes");
        receiveNewsChoice.addOption("No");
        // Add the receive low credit email selection widget
        TextWidget receiveLowCreditEmailLabel = new TextWidget(layout, 100, "Receive low credit email");
		receiveLowCreditEmailLabel.setColor2(Resources.labelColor);
        receiveLowCreditEmailLabel.layoutRelativeTo(10, 13, receiveNewsChoice, 10, 13, 0, 0);


        // The email alert flag is read from index 21, after the push flag's index 20, the reverse
        // of the on-screen order.
        String selectedReceiveLowCreditEmail = (String) customerDetails.elementAt(21);
        receiveLowCreditEmailChoice = new ChoiceField(layout, 95, "Receive low credit email");
        // Same rule as the news choice: only "0" gives No.
        if (selectedReceiveLowCreditEmail.equals("0")) {
            // The user selected false.
            receiveLowCreditEmailChoice.setSelected("No");
        } else {
            // The user selected true
            receiveLowCreditEmailChoice.setSelected("Yes");
        }
        receiveLowCreditEmailChoice.addOption("Yes");
        receiveLowCreditEmailChoice.addOption("No");
        // Add the receive low credit push notification selection widget
        TextWidget receiveLowCreditPushLabel = new TextWidget(layout, 100, "Receive low credit push notification");
		receiveLowCreditPushLabel.setColor2(Resources.labelColor);
        receiveLowCreditPushLabel.layoutRelativeTo(10, 13, receiveLowCreditEmailChoice, 10, 13, 0, 0);


        // The push alert flag comes from index 20.
        String selectedReceiveLowCreditPush = (String) customerDetails.elementAt(20);
        receiveLowCreditPushChoice = new ChoiceField(layout, 95, "Receive low credit push notification");
        if (selectedReceiveLowCreditPush.equals("0")) {
            // The user selected false.
            receiveLowCreditPushChoice.setSelected("No");
        } else {
            // The user selected true
            receiveLowCreditPushChoice.setSelected("Yes");
        }
        receiveLowCreditPushChoice.addOption("Yes");
        receiveLowCreditPushChoice.addOption("No");

        // Add the low credit warning threshold field.
        TextWidget thresholdLabel = new TextWidget(layout, 100, "Low credit warning threshold");
		thresholdLabel.setColor2(Resources.labelColor);
        thresholdLabel.layoutRelativeTo(10, 13, receiveLowCreditPushChoice, 10, 13, 0, 0);
        lowCreditThresholdField = new ChoiceBase(layout, 95);
        lowCreditThresholdField.setTitle("Low credit warning threshold");
        // The threshold from index 19 is shown as plain text; nothing here checks that it is a
        // number.
        lowCreditThresholdField.setText((String) customerDetails.elementAt(19));
        lowCreditThresholdField.setEditable(true);
        lowCreditThresholdField.layoutRelativeTo(10, 13, thresholdLabel, 10, 14, 0, 2);


        // Finally, add the submit button.
        submitButton = new ButtonWidget(layout,
                "/buttons", "Submit");
        // The button anchors to the threshold field, the last input, so it is the bottom widget of
        // the stack.
        submitButton.layoutRelativeTo(10, 13,
               lowCreditThresholdField, 10, 14, 0, 2);
        // Submitting hands the form over to CustomerFormValidator.defaultAction; the form sets no
        // other action.
        submitButton.setAction(CustomerFormValidator.defaultAction);

        setBackgroundColor(Resources.backgroundColor);
        layout.setChildrenColor(Resources.backgroundColor);
		layoutContent();
		// Height is set after layoutContent to fill the space between header and footer; with a
		// headerHeight of 12 and a footer height of 10 it becomes 78.
		layout.setHeight(100 - headerHeight - footer.getHeight2());
		setLeftLabel("Back");
		setRightLabel("Help");
    }
}
