/*
 * Drives the electricity purchase from the menu through confirmation to the token receipt. It then
 * checks the charge alert, the mailed token and the refusal of an incomplete form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class BuyElectricityTest extends Phone {

    static BuyElectricityCanvas buyForm() {
        menu("Buy");
        select(on(PurchaseMenuScreen.class), "Electricity");
        return on(BuyElectricityCanvas.class);
    }

    @Test
    public void buyingShowsTheConfirmationThenTheTokenReceipt() {
        signIn("thandi", "power123");
        BuyElectricityCanvas buy = buyForm();
        BuyForm form = form(buy);
        pick(form.cardChoice, "Home Visa");
        pick(form.meterChoice, "04040404040");
        type(form.amountField, "50");
        press(buy, "Buy");
        ElectricityPurchaseCanvas confirm = on(ElectricityPurchaseCanvas.class);
        assertTrue(texts(confirm).get(0).startsWith("You are about to purchase R 50 of electricity."));
        softKey(confirm, RIGHT);

        TokenScreen receipt = on(TokenScreen.class);
        List<String> shown = texts(receipt);
        // The token shows as five groups of four digits separated by spaces.
        assertTrue(shown.toString(), shown.get(shown.indexOf("Electricity Token :") + 1).matches("([0-9]{4} ){4}[0-9]{4}"));
        // For R 50 the server reports 23.0 kWh; the 2.30 charge is checked below.
        assertEquals("23.0 kWh", shown.get(shown.indexOf("Units :") + 1));
        assertEquals("50.00", shown.get(shown.indexOf("Total :") + 1));

        press(receipt, "View Trn Charge");
        assertTrue(alert("Transaction Charge").contains("Total : R 2.30"));
        press(receipt, "Email Token");
        alert("Token Emailed Successfully");
        // The mail carries the token without spaces, so the spaces are stripped before comparing.
        String token = shown.get(shown.indexOf("Electricity Token :") + 1).replace(" ", "");
        assertTrue(lastMail(), lastMail().startsWith("thandi@example.com") && lastMail().contains(token));

        // From the receipt, the left key goes back to the purchase form.
        softKey(receipt, LEFT);
        on(BuyElectricityCanvas.class);
    }

    @Test
    public void anEmptyAmountAndNoCardAreRefused() {
        signIn("thandi", "power123");
        BuyElectricityCanvas buy = buyForm();
        // Only the meter is set, so both the amount message and the card message appear, joined in
        // that order.
        pick(((BuyForm) form(buy)).meterChoice, "04040404040");
        press(buy, "Buy");
        assertEquals("Amount is required. \nPlease select a credit card. \n", alert("Purchase error"));
    }
}
