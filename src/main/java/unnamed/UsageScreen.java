/*
 * Builds the usage summary for one meter. It sends element 0 of the loader's values as parameter
 * p0 to the server function getAverageMonthlyPerMeter through Bridge.callFunction, then reads six
 * figures from the first returned row into usageValues. On a reported failure or any exception it
 * shows the main menu followed by an alert, and leaves usageValues empty, so no widgets or
 * soft-key labels are added. On success it lists element 1 of the loader's values as a heading,
 * the monthly-average and current-month amounts and units, and a Back button.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import fi.j2me.powertime.Resources;

public final class UsageScreen extends FormScreen {
    private final StackLayout form;
    /**
     * ProceedAction bound to the Back button at the bottom of the form.
     */
    private ActionHandler backListener;
    private Vector headers;
    /**
     * Filled in the order average amount, average units, month amount, month units, total amount,
     * total units; the display reads positions 0 to 3.
     */
    private Vector usageValues;

    public UsageScreen(UsageReportScreen loader, ItemCanvas canvas) {
        super(canvas, "Your Usage");
        this.backListener = new ProceedAction(this);
        this.form = new StackLayout(this, 95, 100 - this.headerHeight);
        this.form.setGap(4);
        this.form.setY(this.headerHeight);
        this.form.alignInParent(11, 2);
        this.headers = loader.values;
        UsageScreen self = this;
        Hashtable params = new Hashtable();
        params.put("p0", this.headers.elementAt(0).toString());
        self.usageValues = new Vector();
        try {
            Hashtable row0;
            Vector usage;
            // The call must return at least one row, or elementAt(0) throws into the generic
            // catch. A "successful" value of "0" is the failure case, and any other value, e.g.
            // "1", goes to the else branch. A row without "successful" makes compareTo throw
            // NullPointerException, which also ends in the generic catch.
            if (((String) (row0 = (Hashtable) (usage = Bridge.callFunction("getAverageMonthlyPerMeter", params)).elementAt(0)).get("successful")).compareTo("0") == 0) {
                String message = row0.get("error_message").toString();
                Alert errorAlert;
                (errorAlert = new Alert("Error loading usage details", message, null, AlertType.INFO)).setTimeout(-2);
                // The main menu class is loaded once and kept in UsageReportScreen.mainMenu for
                // later failures.
                DisplayManager.showInstance(UsageReportScreen.mainMenu == null ? (UsageReportScreen.mainMenu = UsageReportScreen.loadScreen("unnamed.MainMenuScreen")) : UsageReportScreen.mainMenu);
                try {
                    // The menu is shown first and the alert made current about 200 ms later; an
                    // interrupted sleep is ignored and the alert is still shown.
                    Thread.sleep(200L);
                } catch (Exception e) {}
                DisplayManager.display.setCurrent(errorAlert);
            } else {
                // A missing key here throws NullPointerException, which the generic catch turns
                // into the connection-error alert.
                self.usageValues.addElement(row0.get("average_amount").toString());
                self.usageValues.addElement(row0.get("average_units").toString());
                self.usageValues.addElement(row0.get("month_amount").toString());
                self.usageValues.addElement(row0.get("month_units").toString());
                self.usageValues.addElement(row0.get("total_amount").toString());
                self.usageValues.addElement(row0.get("total_units").toString());
            }
        } catch (IOException ioe) {
            // The IOException branch and the generic branch do the same thing: connection-error
            // alert, main menu, 200 ms pause, then the alert.
            Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
            alert.setTimeout(-2);
            DisplayManager.showInstance(UsageReportScreen.mainMenu == null ? (UsageReportScreen.mainMenu = UsageReportScreen.loadScreen("unnamed.MainMenuScreen")) : UsageReportScreen.mainMenu);
            try {
                Thread.sleep(200L);
            } catch (Exception e) {}
            DisplayManager.display.setCurrent(alert);
        } catch (Exception ex) {
            Alert alert = new Alert("Connection error", "A connection to the server is required to proceed, please try again later", null, AlertType.ERROR);
            alert.setTimeout(-2);
            DisplayManager.showInstance(UsageReportScreen.mainMenu == null ? (UsageReportScreen.mainMenu = UsageReportScreen.loadScreen("unnamed.MainMenuScreen")) : UsageReportScreen.mainMenu);
            try {
                Thread.sleep(200L);
            } catch (Exception e) {}
            DisplayManager.display.setCurrent(alert);
        }

        // An empty usageValues marks a failed request; the form then keeps no children and the
        // soft-key labels are left unset.
        if (this.usageValues.size() != 0) {
            TextWidget usageTitle = new TextWidget(this.form, 100, this.headers.elementAt(1).toString());
            usageTitle.setColor2(Resources.normalColor);
            TextWidget spacing = new TextWidget(this.form, 100, "");
            spacing.setColor2(Resources.normalColor);
            TextWidget avgAmountLabel = new TextWidget(this.form, 100, "- Average Monthly Amount:");
            avgAmountLabel.setColor2(Resources.normalColor);
            // Amounts get an "R " prefix and unit figures a " kWh" suffix, e.g. "250" shows as "R
            // 250" and "180" as "180 kWh".
            TextWidget avgAmountValue = new TextWidget(this.form, 100, new StringBuffer().append("R ").append(this.usageValues.elementAt(0).toString()).toString());
            avgAmountValue.setColor2(Resources.normalColor);
            TextWidget avgUnitsLabel = new TextWidget(this.form, 100, "- Average Monthly Units:");
            avgUnitsLabel.setColor2(Resources.normalColor);
            TextWidget avgUnitsValue = new TextWidget(this.form, 100, new StringBuffer().append(this.usageValues.elementAt(1).toString()).append(" kWh").toString());
            avgUnitsValue.setColor2(Resources.normalColor);
            TextWidget monthAmountLabel = new TextWidget(this.form, 100, "- Purchase Amount in current Month:");
            monthAmountLabel.setColor2(Resources.normalColor);
            TextWidget monthAmountValue = new TextWidget(this.form, 100, new StringBuffer().append("R ").append(this.usageValues.elementAt(2).toString()).toString());
            monthAmountValue.setColor2(Resources.normalColor);
            TextWidget monthUnitsLabel = new TextWidget(this.form, 100, "- Purchase Units in current Month:");
            monthUnitsLabel.setColor2(Resources.normalColor);
            TextWidget monthUnitsValue = new TextWidget(this.form, 100, new StringBuffer().append(this.usageValues.elementAt(3).toString()).append(" kWh").toString());
            monthUnitsValue.setColor2(Resources.normalColor);

            ButtonWidget backButton;
            (backButton = new ButtonWidget(this.form, "/buttons", "Back")).setActionListener(this.backListener);
            this.form.setChildrenColor(Resources.highlightColor);
            layoutContent();
            // The height is set after layoutContent() and leaves room for the header and footer,
            // as on the other form screens.
            this.form.setHeight(100 - this.headerHeight - this.footer.getHeight2());
            this.setLeftLabel("Back");
            this.setRightLabel("Help");
        }
    }
}
