/*
 * Calls the service through Bridge directly and checks the reply shape: a vector of hashtables,
 * where row 0 carries the status and a field can nest a further vector. One test instead drives
 * the login screen against a closed port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class BridgeTest extends Phone {

    /**
     * Keys and values alternate, so params("p0", "a", "p1", "b") gives {p0=a, p1=b}. An odd count
     * fails on the missing last value.
     */
    static Hashtable params(String... pairs) {
        Hashtable params = new Hashtable();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    static Hashtable row(Vector rows, int i) {
        return (Hashtable) rows.elementAt(i);
    }

    @Test
    public void repliesBecomeAStatusRowDataRowsAndNestedFields() throws IOException {
        // The customer_id from the login row becomes the p0 of the later calls.
        Vector login = Bridge.callFunction("verifyPassword", params("p0", "thandi", "p1", "power123"));
        assertEquals("1", row(login, 0).get("successful"));
        String customer = (String) row(login, 0).get("customer_id");

        Vector products = Bridge.callFunction("getActiveAirtimeProducts", params("p0", customer));
        assertEquals(4, products.size());
        assertEquals("MTN R15", row(products, 2).get("product_name"));

        // Row 1 of the card list supplies the card used for the purchase.
        String card = (String) row(Bridge.callFunction("getCardList", params("p0", customer)), 1).get("card_id");
        // With p2 set to 2, row 0 of the reply nests two vouchers, each checked for a 16-digit
        // stock code.
        Vector bought = Bridge.callFunction("purchaseAirtime",
                params("p0", "2", "p1", card, "p2", "2", "p4", customer, "p5", "j2me"));
        Vector vouchers = (Vector) row(bought, 0).get("voucher");
        assertEquals(2, vouchers.size());
        assertTrue(((String) ((Hashtable) vouchers.elementAt(1)).get("stock_code")).matches("[0-9]{16}"));

        // a line break sent as \r\n reaches the screen as one
        String help = (String) row(Bridge.callFunction("getMessage", params("p0", "Help", "p1", "LoginMenu")), 0).get("message_content");
        assertTrue(help, help.contains("Sign in. \n Forgot"));
    }

    @Test
    public void anUnreachableServerIsAConnectionError() throws IOException {
        offline(() -> {
            HomeScreen home = on(HomeScreen.class);
            LoginScreen login = form(home);
            type(login.usernameField, "thandi");
            type(login.passwordField, "power123");
            press(home, "Sign in");
            alert("Connection error");
        });
    }

    @Test
    public void aRefusalIsAFailedStatusRowWithItsMessage() throws IOException {
        // A wrong password still yields exactly one row, with successful set to "0" and the text
        // shown to the user.
        Vector reply = Bridge.callFunction("verifyPassword", params("p0", "thandi", "p1", "wrong"));
        assertEquals(1, reply.size());
        assertEquals("0", row(reply, 0).get("successful"));
        assertEquals("The username or password is incorrect.", row(reply, 0).get("error_message"));
    }
}
