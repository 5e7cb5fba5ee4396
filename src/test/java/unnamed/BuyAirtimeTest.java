/*
 * Drives the airtime purchase from the main menu through the form, its confirmation and the
 * voucher receipt. It checks the mailed voucher and the refusal of a non-numeric quantity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class BuyAirtimeTest extends Phone {

    /**
     * Opens Buy, picks the Airtime row and waits for the airtime form.
     */
    static BuyAirtimeCanvas airtimeForm() {
        menu("Buy");
        select(on(PurchaseMenuScreen.class), "Airtime");
        return on(BuyAirtimeCanvas.class);
    }

    @Test
    public void buyingTwoVouchersShowsTheirPinsWhichCanBeMailed() {
        signIn("thandi", "power123");
        BuyAirtimeCanvas buy = airtimeForm();
        BuyAirtimeScreen form = form(buy);
        pick(form.productChoice, "MTN R15");
        pick(form.cardChoice, "Home Visa");
        type(form.quantityField, "2");
        press(buy, "Buy");
        AirtimePurchaseForm confirm = on(AirtimePurchaseForm.class);
        assertTrue(texts(confirm).get(0).startsWith("You are about to purchase 2 airtime voucher(s)."));
        // The right soft key confirms the purchase.
        softKey(confirm, RIGHT);

        VoucherDetailsCanvas vouchers = on(VoucherDetailsCanvas.class);
        List<String> shown = texts(vouchers);
        assertEquals(2, shown.stream().filter("Voucher : MTN R15"::equals).count());
        // The PIN is the row after its label, and the same value must appear in the mail.
        String pin = shown.get(shown.indexOf("Pin Code: ") + 1);
        assertTrue(pin, pin.matches("[0-9]{16}"));
        // Two MTN R15 vouchers make 30.00.
        assertEquals("30.00", shown.get(shown.indexOf("Total Amount :") + 1));

        press(vouchers, "Email Voucher");
        alert("Voucher Emailed Successfully");
        assertTrue(lastMail(), lastMail().startsWith("thandi@example.com") && lastMail().contains(pin));
        // After a purchase, the voucher screen's left key goes back to the airtime form, not to
        // history.
        softKey(vouchers, LEFT);
        on(BuyAirtimeCanvas.class);
    }

    @Test
    public void aQuantityThatIsNotANumberIsRefused() {
        signIn("thandi", "power123");
        BuyAirtimeCanvas buy = airtimeForm();
        BuyAirtimeScreen form = form(buy);
        pick(form.productChoice, "Vodacom R10");
        pick(form.cardChoice, "Home Visa");
        // A non-numeric quantity must stop the purchase with this single error line.
        type(form.quantityField, "two");
        press(buy, "Buy");
        assertEquals("Quantity must be a number bigger than 0. \n", alert("Purchase error"));
    }
}
