/*
 * Makes an electricity purchase and an airtime purchase through Bridge with the session id. It
 * then finds each receipt in the History lists, checks it and steps back. Other tests cover lists
 * that fail to load and a customer with no purchases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import fi.j2me.powertime.Resources;

public class HistoryTest extends Phone {

    @Test
    public void bothListsOpenTheirReceiptsAndReturn() throws IOException {
        signIn("thandi", "power123");
        // Row 1 of the card list supplies the card, and the session id from signing in is passed
        // as p4 for both purchases.
        String card = (String) BridgeTest.row(Bridge.callFunction("getCardList", BridgeTest.params("p0", Resources.sessionId)), 1).get("card_id");
        Hashtable token = BridgeTest.row(Bridge.callFunction("purchaseElec", BridgeTest.params("p0", "17", "p1", card, "p2", "80",
                "p3", "", "p4", Resources.sessionId, "p5", "j2me")), 0);
        Hashtable airtime = BridgeTest.row(Bridge.callFunction("purchaseAirtime", BridgeTest.params("p0", "1", "p1", card, "p2", "1",
                "p4", Resources.sessionId, "p5", "j2me")), 0);

        menu("History");
        select(on(MenuScreen.class), "Electricity");
        PurchaseHistoryScreen tokens = on(PurchaseHistoryScreen.class);
        // The list shows the token in groups of four. The regex adds a space after every four
        // characters except at the end, so 12345678901234567890 becomes 1234 5678 9012 3456 7890.
        String number = ((String) token.get("receipt_token_number")).replaceAll("(....)(?!$)", "$1 ");
        select(tokens, number);
        TokenScreen receipt = on(TokenScreen.class);
        // The receipt total is the 80 bought above, shown as 80.00.
        assertEquals("80.00", texts(receipt).get(texts(receipt).indexOf("Total :") + 1));
        softKey(receipt, LEFT);
        // The token list's right soft key returns to the History menu.
        softKey(on(PurchaseHistoryScreen.class), RIGHT);

        select(on(MenuScreen.class), "Airtime");
        VoucherListForm purchases = on(VoucherListForm.class);
        // Airtime purchases are listed by their receipt date.
        select(purchases, (String) airtime.get("receipt_date"));
        VoucherDetailsCanvas vouchers = on(VoucherDetailsCanvas.class);
        List<String> shown = texts(vouchers);
        // The shown reference must equal the one the purchase returned.
        assertEquals(airtime.get("receipt_ref"), shown.get(shown.indexOf("Reference :") + 1));
        // When opened from history, the voucher screen's left key goes back to the voucher list.
        softKey(vouchers, LEFT);
        softKey(on(VoucherListForm.class), LEFT);
        on(MenuScreen.class);
    }

    @Test
    public void listsThatCannotLoadAreAConnectionError() throws IOException {
        signIn("thandi", "power123");
        menu("History");
        offline(() -> {
            select(on(MenuScreen.class), "Electricity");
            alert("Connection error");
            softKey(on(PurchaseHistoryScreen.class), RIGHT);
            select(on(MenuScreen.class), "Airtime");
            alert("Connection error");
            softKey(on(VoucherListForm.class), LEFT);
        });
        on(MenuScreen.class);
    }

    @Test
    public void aNewCustomerSeesEmptyLists() {
        signIn("sipho", "sunshine1");
        menu("History");
        select(on(MenuScreen.class), "Electricity");
        assertTrue(texts(on(PurchaseHistoryScreen.class)).contains("No Tokens Found"));
        softKey(on(PurchaseHistoryScreen.class), RIGHT);
        select(on(MenuScreen.class), "Airtime");
        assertTrue(texts(on(VoucherListForm.class)).contains("No Vouchers Found"));
    }
}
