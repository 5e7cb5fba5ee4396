/*
 * Checks the customer details form, gathers every problem into one message, and then either shows
 * that message in an alert or sends the form values to the server's saveCustomerDetails function.
 * The checks run in a fixed order and never stop early, so the alert lists every failure at once,
 * one per line. The fields are copied into numbered request parameters only when no error was
 * collected. The server's reply then leads either to an error alert over the form or to the main
 * menu.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class CustomerFormValidator {

    /**
     * A single SettingsUpdateCommand instance, created when the class loads and shared through
     * this public static field.
     */
    public static ActionHandler defaultAction = new SettingsUpdateCommand();

    /**
     * Expects the source to be a CustomerDetailsForm, because the cast throws ClassCastException
     * for any other widget. The result is reported to the user through the display, not returned.
     */
    public static void validateAndSave( Widget source ) {
        CustomerDetailsForm caller = ( CustomerDetailsForm ) source;

        // Error texts are appended here. If the string is still empty at the end, every check
        // passed.
        String errorMessage = "";

        if ( caller.firstNameField.getText().equals( "" ) ) {
            errorMessage += "First Name is required. \n";
        }
        if ( caller.surnameField.getText().equals( "" ) ) {
            errorMessage += "Surname is required. \n";
        }
        // Password checks run only when a new password was typed. Leaving it empty keeps the
        // current password and skips the old and confirm checks.
        if ( !caller.newPasswordField.getText().equals( "" ) ) {
            if ( caller.newPasswordField.getText().length() < 6 ) {
                errorMessage += "Password too short (must be at least 6 characters long). \n";
            }
            if ( caller.oldPasswordField.getText().equals( "" ) ) {
                errorMessage += "Please provide old password. \n";
            }
            if ( caller.confirmPasswordField.getText().equals( "" ) ) {
                errorMessage += "Please confirm new password. \n";
            } else if ( !caller.confirmPasswordField.getText().equals( caller.newPasswordField.getText() ) ) {
                errorMessage += "Passwords do not match. \n";
            }
        }

        String dobString = caller.dateOfBirthField.getText();
        if ( dobString.equals( "" ) ) {
            errorMessage += "Date of Birth is required. \n";
        } else {
            // One message covers every format failure. The three checks below exclude each other,
            // so it is added at most once.
            String dobMsg = "Date of birth not valid (should be in the format YYYY-MM-DD). \n";
            // Checks the length, then the dashes at index 4 and 7, then the digits in the three
            // parts. For example, 1990-05-17 passes, 1990/05/17 fails the dash check, and
            // 1990-5-17 has 9 characters and fails the length check. Only the shape is tested, so
            // 1990-13-45 is accepted.
            if ( dobString.length() != 10 ) {
                errorMessage += dobMsg;
            } else {
                if ( !dobString.substring( (4), (5) ).equals( "-" ) || !dobString.substring( (7), (8) ).equals( "-" ) ) {
                    errorMessage += dobMsg;
                } else if ( !isAllDigits( dobString.substring( (0), (4) ) ) || !isAllDigits( dobString.substring( (5), (7) ) ) || !isAllDigits( dobString.substring( (8), (10) ) ) ) {
                    errorMessage += dobMsg;
                }
            }
        }

        if ( caller.suburbField.getText().equals( "" ) ) {
            errorMessage += "Suburb is required. \n";
        }
        if ( caller.townField.getText().equals( "" ) ) {
            errorMessage += "City/Town is required. \n";
        }
        if ( caller.idNumberField.getText().equals( "" ) ) {
            errorMessage += "ID is required. \n";
        }
        if ( caller.emailField.getText().equals( "" ) ) {
            errorMessage += "Email is required. \n";
        }
        if ( caller.cellNumberField.getText().equals( "" ) ) {
            errorMessage += "Cellphone Number is required. \n";
        }

        // The home number is optional. When given, it must parse as a long and must not be zero,
        // so 000 is rejected. For 0215551234 the parsed value is 215551234, which passes, and the
        // text is still sent unchanged. Letters, spaces or too many digits make the parse throw,
        // and the catch adds the same message.
        if ( !caller.homeNumberField.getText().equals( "" ) ) {
            long convertedVal = 0;
            try {
                convertedVal = Long.parseLong( caller.homeNumberField.getText() );
                if ( ( convertedVal == 0 ) ) {
                    errorMessage += "Home number not valid (only digits allowed). \n";
                }
            } catch ( Exception ex ) {
                errorMessage += "Home number not valid (only digits allowed). \n";
            }
        }

        // Same rule as for the home number, applied to the work number.
        if ( !caller.workNumberField.getText().equals( "" ) ) {
            long convertedVal = 0;
            try {
                convertedVal = Long.parseLong( caller.workNumberField.getText() );
                if ( ( convertedVal == 0 ) ) {
                    errorMessage += "Work number not valid (only digits allowed). \n";
                }
            } catch ( Exception ex ) {
                errorMessage += "Work number not valid (only digits allowed). \n";
            }
        }

        if ( !errorMessage.equals( "" ) ) {
            // Alert.FOREVER keeps the alert up until the user dismisses it.
            Alert a = new Alert( "Validation error", errorMessage, null, AlertType.INFO );
            a.setTimeout( Alert.FOREVER );
            // The form's canvas is made current first, and the short sleep lets it appear. The
            // alert set next then returns to the form when it is dismissed.
            DisplayManager.show( source.getCanvas() );
            try {
                Thread.sleep( 200 );
            } catch ( Exception ex ) {
            }
            DisplayManager.display.setCurrent( a );
            return;
        }

        Vector cd = caller.customerDetails;
        Hashtable parameters = new Hashtable();
        parameters.put( "p0", Resources.sessionId );
        // Element 17 of the form's customerDetails vector is sent as p1. The cast throws if that
        // element is not a String.
        parameters.put( "p1", ( String ) cd.elementAt( 17 ) );
        parameters.put( "p3", caller.firstNameField.getText() );
        parameters.put( "p4", caller.surnameField.getText() );
        if ( !caller.newPasswordField.getText().equals( "" ) ) {
            // Sends the confirmation text, which validation has already made equal to the new
            // password. p5 is left out when no new password was typed.
            parameters.put( "p5", caller.confirmPasswordField.getText() );
        }
        // The ID number goes in p6 for SA ID and in p7 for any other ID type. The other key gets
        // an empty string, so both keys are always present.
        if ( caller.idTypeChoice.getText().equals( "SA ID" ) ) {
            parameters.put( "p6", caller.idNumberField.getText() );
            parameters.put( "p7", "" );
        } else {
            parameters.put( "p7", caller.idNumberField.getText() );
            parameters.put( "p6", "" );
        }
        parameters.put( "p8", caller.cellNumberField.getText() );
        parameters.put( "p9", caller.homeNumberField.getText() );
        parameters.put( "p10", caller.workNumberField.getText() );
        parameters.put( "p11", caller.emailField.getText() );
        parameters.put( "p14", caller.townField.getText() );
        parameters.put( "p15", caller.citizenshipField.getText() );
        parameters.put( "p16", caller.provinceField.getText() );
        parameters.put( "p17", caller.postalAddressField.getText() );
        parameters.put( "p18", caller.postalCodeField.getText() );
        parameters.put( "p19", caller.physicalAddressField.getText() );
        parameters.put( "p20", caller.suburbField.getText() );
        //send value of 1 if user has checked the checkbox
        if ( caller.receiveNewsChoice.getText().equals( "Yes" ) ) {
            parameters.put( "p21", "1" );
        } else {
            parameters.put( "p21", "0" );
        }
        // The old password is sent whenever it was typed, even if no new password was entered.
        if ( !caller.oldPasswordField.getText().equals( "" ) ) {
            parameters.put( "p22", caller.oldPasswordField.getText() );
        }
        parameters.put( "p23", caller.dateOfBirthField.getText() );
        // Any gender choice text other than Male is sent as female.
        if ( caller.genderChoice.getText().equals( "Male" ) ) {
            parameters.put( "p24", "male" );
        } else {
            parameters.put( "p24", "female" );
        }
        //SMS
        if ( caller.receiveLowCreditPushChoice.getText().equals( "Yes" ) ) {
            parameters.put( "p25", "1" );
        } else {
            parameters.put( "p25", "0" );
        }
        //EMAIL
        if ( caller.receiveLowCreditEmailChoice.getText().equals( "Yes" ) ) {
            parameters.put( "p26", "1" );
        } else {
            parameters.put( "p26", "0" );
        }
        //Threshold
        parameters.put( "p27", caller.lowCreditThresholdField.getText() );

        try {

            // Element 0 of the reply is read as a status table.
            Vector response = Bridge.callFunction( "saveCustomerDetails", parameters );

            Hashtable statusMsg = ( Hashtable ) response.elementAt( 0 );
            String successfulOperation = ( String ) statusMsg.get( "successful" );
            // compareTo returns 0 only for an exact match, so only the text 0 means failure and
            // brings the server's error_message. Any other value counts as success. A missing
            // successful entry throws, and the general catch below handles it.
            if ( successfulOperation.compareTo( "0" ) == 0 ) {
                String attStr = statusMsg.get( "error_message" ).toString();
                Alert a = new Alert( "Settings edit error", attStr, null, AlertType.INFO );
                a.setTimeout( Alert.FOREVER );
                DisplayManager.show( source.getCanvas() );
                try {
                    Thread.sleep( 200 );
                } catch ( Exception ex ) {
                }
                DisplayManager.display.setCurrent( a );
                return;
            }
            // On success the user leaves the form and goes to the main menu.
            DisplayManager.show( new MainMenuScreen() );
            return;
        } catch ( IOException e ) {
            Alert alert = new Alert( "Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR );
            alert.setTimeout( Alert.FOREVER );
            DisplayManager.show( source.getCanvas() );
            try {
                Thread.sleep( 200 );
            } catch ( Exception ex ) {
            }
            DisplayManager.display.setCurrent( alert );
            return;
        } catch ( Exception e ) {
            Alert alert = new Alert( "Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR );
            alert.setTimeout( Alert.FOREVER );
            DisplayManager.show( source.getCanvas() );
            try {
                Thread.sleep( 200 );
            } catch ( Exception ex ) {
            }
            DisplayManager.display.setCurrent( alert );
            return;
        }
    }

    /**
     * Tests each character by parsing it alone with Integer.valueOf. One non-digit makes the parse
     * throw and clears the flag, which is never set back to true. An empty string returns true,
     * but the callers here always pass 2 or 4 characters.
     */
    private static boolean isAllDigits( String value ) {
        boolean valid = true;
        for ( int i = 0; i < value.length(); i++ ) {
            Integer convertedVal = new Integer( 0 );
            try {
                convertedVal = Integer.valueOf( value.substring( i, i + 1 ) );
            } catch ( Exception ex ) {
                valid = false;
            }
        }
        return valid;
    }
}
