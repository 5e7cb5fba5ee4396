/*
 * Validates the registration form and submits it through a createCustomer call. submitRegistration
 * checks the fields first and gathers every problem into one message, which is shown in an alert
 * over the caller's canvas. Only when that message is empty does it map the form's values onto
 * parameters p0 to p26. A refused registration shows an error alert over the form. On success an
 * alert appears over a home screen, whose class is loaded once by name and cached. Connection and
 * other failures show a connection error alert over the form.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class RegistrationValidator {
    /**
     * Shared handler instances created once when the class loads.
     */
    public static ActionHandler registrationAction = new BackgroundLoadAction();

    public static ActionHandler loginAction = new ShowTermsAction();

    /**
     * Each single character must parse as an integer; any failure clears the flag, though the loop
     * still visits the rest. An empty string gives true; "1990" gives true, "19a0" false.
     */
    private static boolean isNumeric(String testString) {
        
        Integer dummy=new Integer(0);
        boolean isNumber=true;
        for (int i=0;i<testString.length();i++) {
            try {
                dummy=Integer.valueOf(testString.substring(i,i+1));
            } catch(Exception e) {
                isNumber=false;
            }
        }
        
        return isNumber;
    }

    /**
     * The caller must be a RegisterDetailsForm, since it is cast directly; another widget throws
     * ClassCastException before any check.
     */
    public static void submitRegistration(Widget caller) {
                    
       
                    // Each failed check appends one line ending in a newline, so the alert lists
                    // every problem at once.
                    String errorString="";
                    RegisterDetailsForm f= (RegisterDetailsForm)caller;

                    if(f.firstNameField.getValue().equals(""))
                        errorString+="First Name is required. \n";
                    if(f.surnameField.getValue().equals(""))
                        errorString+="Surname is required. \n";
                    // Password rules apply only when a password is given: at least 6 characters
                    // and a non-empty, matching confirmation.
                    if(!f.passwordField.getValue().equals("")) {
                        if(f.passwordField.getValue().length()<6)
                            errorString+="Password too short (must be at least 6 characters long). \n";
                        if(f.confirmPasswordField.getValue().equals(""))
                            errorString+="Please confirm new password. \n";
                        else if(!f.confirmPasswordField.getValue().equals(f.passwordField.getValue()))
                            errorString+="Passwords do not match. \n";
                    }

                    // An empty date gets only the missing message; the format checks run only on a
                    // non-empty one.
                    String dobString=f.dobField.getValue();
                    if(dobString.equals(""))
                        errorString+="Date of Birth is required. \n";
                    else {
                        // Only the shape is checked: 10 characters, dashes at positions 4 and 7,
                        // digits elsewhere; "1990-05-17" passes, "1990/05/17" fails the dash test
                        // and "90-5-17" the length test.
                        String validationString="Date of birth not valid (should be in the format YYYY-MM-DD). \n";
                        if (dobString.length()!=10)
                            errorString+=validationString;
                       
                        else if(!dobString.substring(4,5).equals("-")||!dobString.substring(7,8).equals("-"))
                            errorString+=validationString;
                        else if(!(isNumeric(dobString.substring(0,4))&&isNumeric(dobString.substring(5,7))&&isNumeric(dobString.substring(8,10)))) {
                            errorString+=validationString;
                        }
                    }
                    
                    // These required fields are only tested for being empty, so a value of spaces
                    // passes.
                    if (f.suburbField.getValue().equals(""))
                            errorString+="Suburb is required. \n";
                    if (f.cityField.getValue().equals(""))
                            errorString+="City/Town is required. \n";

                    if (f.idField.getValue().equals(""))
                            errorString+="ID is required. \n";
                    
                    if (f.usernameField.getValue().equals(""))
                            errorString+="Username is required. \n";
                    if (f.emailField.getValue().equals(""))
                            errorString+="Email is required. \n";
                    if (f.cellField.getValue().equals(""))
                            errorString+="Cellphone Number is required. \n";

                    // An optional number must parse as a long and must not be zero; "0821234567"
                    // passes as 821234567, while "000" and "082 123" are rejected.
                    if (!f.homeField.getValue().equals("")) {
                        long dummy=0;
                        try {
                         dummy=Long.parseLong(f.homeField.getValue());
                         if (dummy==0)
                             errorString+="Home number not valid (only digits allowed). \n";
                        } catch(Exception e) {
                            errorString+="Home number not valid (only digits allowed). \n";
                        }
                    }
                       

                    if (!f.workField.getValue().equals("")) {
                        
                        long dummy=0;
                        try {
                         dummy=Long.parseLong(f.workField.getValue());
                         if (dummy==0)
                             errorString+="Work number not valid (only digits allowed). \n";
                        } catch(Exception e) {
                           errorString+="Work number not valid (only digits allowed). \n";
                        }

                        
                    }

                    if (f.securityAnswerField.getValue().equals(""))
                            errorString+="Security Answer is required. \n";

                    // Acceptance needs the choice text Yes exactly; any other value blocks
                    // submission.
                    if (!f.acceptChoice.getValue().equals("Yes"))
                            errorString+="Please accept Terms & Conditions. \n";

                    // The form is made current and given 200 ms before the alert is set, so
                    // dismissing the alert returns to the form; an interrupted sleep is ignored.
                    if(!errorString.equals("")) {
                        Alert alert=new Alert("Validation error",errorString,null,javax.microedition.lcdui.AlertType.INFO);
                        alert.setTimeout(Alert.FOREVER);
                        DisplayManager.show(caller.getCanvas());
                        try {
                            Thread.sleep(200);
                        } catch(Exception e) {
                        }
                        DisplayManager.display.setCurrent(alert);
                        return;
                    }

                           
                         
                          
                            // The keys are numbered p0 to p26, and the number, not a field name,
                            // identifies each value in the createCustomer call.
                            Hashtable parameters=new Hashtable();

                            parameters.put("p0",f.usernameField.getValue());
                            parameters.put("p1",f.passwordField.getValue());
                            parameters.put("p2",f.firstNameField.getValue());
                            parameters.put("p3",f.surnameField.getValue());
                            // p4 is always sent empty.
                            parameters.put("p4","");
                            // The ID goes to p5 when the type choice is SA ID and to p6 otherwise,
                            // with the other key sent empty so both are present.
                            if(f.idTypeChoice.getValue().equals("SA ID")) {
                                parameters.put("p5",f.idField.getValue());
                                parameters.put("p6","");
                            } else {
                                parameters.put("p6",f.idField.getValue());
                                parameters.put("p5","");
                            }
                            parameters.put("p7",f.cellField.getValue());
                            parameters.put("p8",f.homeField.getValue());
                            parameters.put("p9",f.workField.getValue());
                            parameters.put("p10",f.emailField.getValue());
                            parameters.put("p11",f.securityQuestionField.getValue());
                            parameters.put("p12",f.securityAnswerField.getValue());
                            parameters.put("p13",f.cityField.getValue());
                            parameters.put("p14",f.countryField.getValue());
                            parameters.put("p15",f.provinceField.getValue());
                            parameters.put("p16",f.postalAddressField.getValue());
                            parameters.put("p17",f.postalCodeField.getValue());
                            parameters.put("p18",f.physicalAddressField.getValue());
                            parameters.put("p19",f.suburbField.getValue());
                            // Yes/No choices are sent as "1" or "0"; gender is "male" only for the
                            // Male choice and "female" for anything else.
                            if (f.newsChoice.getValue().equals("Yes"))
                                parameters.put("p20","1");
                            else
                                parameters.put("p20","0");
                            parameters.put("p21",f.dobField.getValue());
                            if(f.genderChoice.getValue().equals("Male"))
                                parameters.put("p22","male");
                            else
                                parameters.put("p22","female");
                            
                            // p23 and p24 follow the push notification and low-credit email
                            // choices the same way.
                            if (f.pushNotificationChoice.getValue().equals("Yes"))
                                parameters.put("p23","1");
                            else
                                parameters.put("p23","0");
                            if (f.lowCreditEmailChoice.getValue().equals("Yes"))
                                parameters.put("p24","1");
                            else
                                parameters.put("p24","0");
                            parameters.put("p25",f.termsField.getValue());
                            
                            // Taken as is from the sixth element of the form's details Vector.
                            parameters.put("p26",f.details.elementAt(5));

                            try {
                                
                
                                // The reply's first element must be a Hashtable; an empty reply, a
                                // wrong type or a missing successful key throws and ends in the
                                // generic connection error branch.
                                Vector result=Bridge.callFunction("createCustomer",parameters);
                                Hashtable resultTable=(Hashtable)result.elementAt(0);
                                String successfulString=(String)resultTable.get("successful");
                                // "0" means the registration was refused; its error_message is
                                // shown over the form so the user can correct the entries.
                                if (successfulString.compareTo("0")==0) {
                                    String str=resultTable.get("error_message").toString();
                                    Alert alert=new Alert("Registration Error",str,null,javax.microedition.lcdui.AlertType.INFO);
                                    alert.setTimeout(Alert.FOREVER);
                                    DisplayManager.show(caller.getCanvas());
                                    try {
                                        Thread.sleep(200);
                                    } catch(Exception e) {
                                    }
                                    DisplayManager.display.setCurrent(alert);
                                    return;

                                } else {
                                    Alert alert=new Alert("Successful","Your registration with Voltaro was successful. An email with activation instructions has been sent to your email adress.",null,javax.microedition.lcdui.AlertType.INFO);
                                    alert.setTimeout(Alert.FOREVER);
                                    // On success the alert is shown over a home screen instead of
                                    // the form; the class is loaded by name on first use and
                                    // cached in homeScreenClass.
                                    DisplayManager.showInstance((homeScreenClass==null)?homeScreenClass=loadClass("unnamed.HomeScreen"):homeScreenClass);
                                    try {
                                        Thread.sleep(200);
                                    } catch(Exception e) {
                                    }
                                    DisplayManager.display.setCurrent(alert);
                                }
                            } catch (IOException ex) {
                                Alert alert=new Alert("Connection error","A connection to the server is required to proceed, please try again later",null,javax.microedition.lcdui.AlertType.ERROR);
                                alert.setTimeout(Alert.FOREVER);
                                DisplayManager.show(caller.getCanvas());
                                try {
                                    Thread.sleep(200);
                                } catch(Exception e) {
                                }
                                DisplayManager.display.setCurrent(alert);
                                return;
                                
                            } catch (Exception ex) {
                                Alert alert=new Alert("Connection error","A connection to the server is required to proceed, please try again later",null,javax.microedition.lcdui.AlertType.ERROR);
                                alert.setTimeout(Alert.FOREVER);
                                DisplayManager.show(caller.getCanvas());
                                try {
                                    Thread.sleep(200);
                                } catch(Exception e) {
                                }
                                DisplayManager.display.setCurrent(alert);
                                return;
                                
                            }
                        
    }
    
    
    /**
     * Null until the first successful registration loads it.
     */
    private static Class homeScreenClass=null;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an Error that the catch(Exception)
     * blocks above do not intercept.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
