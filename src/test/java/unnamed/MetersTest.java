/*
 * Covers meters: adding one, editing its description and default flag, and removing it. It also
 * checks a meter list that fails offline and then loads again, the numeric check and two-decimal
 * display of a credit update, and a usage report that sums purchases made through Bridge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

import fi.j2me.powertime.Resources;

public class MetersTest extends Phone {

    @Test
    public void aMeterIsAddedEditedAndRemoved() {
        signIn("thandi", "power123");
        menu("Meters");
        // The meter list's right soft key opens the add-meter form.
        softKey(on(MeterListScreen.class), RIGHT); // Add Meter
        AddMeterCanvas add = on(AddMeterCanvas.class);
        AddMeterForm newMeter = form(add);
        type(newMeter.meterNumberField, "14141414158");
        type(newMeter.addressField, "Observatory flat");
        press(add, "Submit");

        select(on(MeterListScreen.class), "14141414158");
        MeterOptionsCanvas options = on(MeterOptionsCanvas.class);
        MeterEditForm edit = form(options);
        assertEquals("Observatory flat", edit.valueField.getText());
        // A new meter is not the default until that is chosen.
        assertEquals("No", edit.defaultChoice.getText());
        pick(edit.defaultChoice, "Yes");
        type(edit.valueField, "Student flat");
        press(options, "Submit");

        select(on(MeterListScreen.class), "14141414158");
        edit = form(on(MeterOptionsCanvas.class));
        assertEquals("Student flat", edit.valueField.getText());
        assertEquals("Yes", edit.defaultChoice.getText());
        press(on(MeterOptionsCanvas.class), "Remove Meter");
        MeterListScreen meters = on(MeterListScreen.class);
        // The removal may not show at once, so the list is re-read up to 100 times while the
        // number is still there; the assertion below then decides.
        for (int i = 0; i < 100 && texts(meters).contains("14141414158"); i++) {
            meters = on(MeterListScreen.class);
        }
        assertFalse(texts(meters).contains("14141414158"));
        // The existing meter must survive the removal.
        assertTrue(texts(meters).contains("04040404040"));
    }

    @Test
    public void aMeterListThatCannotLoadIsAConnectionError() throws IOException {
        signIn("thandi", "power123");
        offline(() -> {
            menu("Meters");
            alert("Connection error");
            softKey(on(MeterListScreen.class), LEFT);
        });
        // Back online, reopening the list loads the meters again.
        menu("Meters");
        assertTrue(texts(on(MeterListScreen.class)).contains("04040404040"));
    }

    @Test
    public void theCreditUpdateTakesOnlyANumber() {
        signIn("thandi", "power123");
        menu("Update Credit");
        // Update Credit reuses the meter list, and choosing a meter opens its credit form.
        select(on(MeterListScreen.class), "04040404040");
        VirtualMeterCanvas credit = on(VirtualMeterCanvas.class);
        VirtualMeterForm form = form(credit);
        type(form.creditField, "lots");
        press(credit, "Submit");
        // Text is refused before any update is made.
        assertEquals("Current Credit must be numeric. \n", alert("Validation error"));
        type(form.creditField, "35");
        press(credit, "Submit");
        alert("Successful");
        softKey(credit, LEFT);
        select(on(MeterListScreen.class), "04040404040");
        // The saved credit of 35 comes back formatted as 35.00.
        assertEquals("35.00", ((VirtualMeterForm) form(on(VirtualMeterCanvas.class))).creditField.getText());
    }

    @Test
    public void theUsageReportSumsTheMetersPurchases() throws IOException {
        signIn("thandi", "power123");
        String card = (String) BridgeTest.row(Bridge.callFunction("getCardList", BridgeTest.params("p0", Resources.sessionId)), 1).get("card_id");
        // Two purchases of 100 and 60 on the same meter make the R 160.00 that the report shows
        // for the month.
        for (String amount : new String[] {"100", "60"}) {
            Bridge.callFunction("purchaseElec", BridgeTest.params("p0", "17", "p1", card, "p2", amount, "p3", "",
                    "p4", Resources.sessionId, "p5", "j2me"));
        }
        menu("Usage");
        select(on(MeterListScreen.class), "04040404040");
        UsageReportScreen usage = on(UsageReportScreen.class);
        List<String> shown = texts(usage);
        // The amount is the row after its label.
        assertEquals("R 160.00", shown.get(shown.indexOf("- Purchase Amount in current Month:") + 1));
        softKey(usage, LEFT);
        // The left key returns to the meter list.
        on(MeterListScreen.class);
    }
}
