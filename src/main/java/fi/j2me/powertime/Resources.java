package fi.j2me.powertime;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import unnamed.ChoiceField;
import unnamed.Widget;

/**
 * The application's shared values: colours, fonts, the images Main loads, and the state
 * that one screen leaves for the next.
 */
public class Resources {

    // text colours
    public static int normalColor = 0xFFFFFF, labelColor = 0xFFFFFF, textColor = 0xFFFFFF,
            headingColor = 0xFFFFFF, primaryColor = 0xFFFFFF;
    // accent and focus colours
    public static int highlightColor = 0xF38328, backgroundColor = 0xF38328,
            secondaryColor = 0xF38328, bodyColor = 0xF38328;

    /**
     * Fonts are fetched once, when the class is first used, and every screen draws with these same
     * instances.
     */
    public static Font boldFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public static Font smallFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static Font titleFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);

    // images, loaded and scaled by Main
    public static Image logo, buyImage, airtimeBanner, headerImage, titleImage, meterIcon, footerLabel, logoImage;

    public static String version;
    public static String appTitle = "Powertime";
    /**
     * One screen stores these and the next reads them; a value stays until some screen overwrites
     * it.
     */
    public static String message, messageTitle;
    public static String currentMenuName, currentTitle;
    public static Widget returnWidget;

    // the session
    public static String sessionId, sessionToken, userName, accountNumber, pinCode, password;
    public static String purchaseLimit, purchaseMin, purchaseMax;
    // true when the password must be changed before the main menu
    public static boolean mustChangePassword;

    // the receipt of an electricity purchase, and how the token screen was reached (1: from history)
    public static Vector responseValues;
    /**
     * Starts at 0 like any static int; a value set on one path stays until another path overwrites
     * it.
     */
    public static int tokenScreenMode;
    // the airtime vouchers, and how the voucher screen was reached (1: from the voucher list)
    public static Vector voucherDetails;
    public static int voucherScreenMode;
    // the meter list: 0 manage meters, 1 update credit, 2 usage
    public static int meterMode;
    // the meter at hand (the looked-up meter in registration, the chosen one after login)
    public static Vector items;
    public static Vector recoveryDetails;
    // the chosen credit card
    public static Vector selectedCard;

    public static ChoiceField cardSelector;
    public static String cardSelectTitle;

    // kept so that a screen rebuilt on turning the phone shows the same purchase
    public static Hashtable savedParams, sessionParams;
    public static Widget savedParent, sessionScreen;
}
