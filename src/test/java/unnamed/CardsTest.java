/*
 * Adds a card through the Cards screen and opens it from the list to check and change its
 * description and default flag. It then removes the card. A separate test checks that a card
 * number may hold only digits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CardsTest extends Phone {

    /**
     * The card list's right soft key opens the add-card form.
     */
    static AddCardCanvas addCardForm() {
        menu("Cards");
        softKey(on(CardListHost.class), RIGHT); // Add Card
        return on(AddCardCanvas.class);
    }

    /**
     * Fills every text field and leaves the choice fields to the caller.
     */
    static void fill(AddCardScreen form, String number) {
        type(form.descriptionField, "Work card");
        type(form.cardNumberField, number);
        type(form.expiryField, "12/35");
        type(form.ownerField, "T MOKOENA");
        type(form.cvvField, "123");
    }

    @Test
    public void aCardIsAddedRenamedMadeDefaultAndRemoved() {
        signIn("thandi", "power123");
        AddCardCanvas add = addCardForm();
        AddCardScreen form = form(add);
        fill(form, "5555 5555 5555 4444");
        pick(form.cardTypeChoice, "Master");
        pick(form.defaultCardChoice, "No");
        press(add, "Submit");

        select(on(CardListHost.class), "Work card");
        CardEditCanvas details = on(CardEditCanvas.class);
        CardDetailsForm card = form(details);
        // The details show only the last four digits behind a mask, and the card type in lower
        // case.
        assertTrue(texts(details).toString(), texts(details).contains("**** 4444") && texts(details).contains("mastercard"));
        assertEquals("No", card.creditCardChoice.getText());
        type(card.shortDescriptionField, "Travel card");
        pick(card.creditCardChoice, "Yes");
        press(details, "Submit");

        select(on(CardListHost.class), "Travel card");
        details = on(CardEditCanvas.class);
        assertEquals("Yes", ((CardDetailsForm) form(details)).creditCardChoice.getText());
        press(details, "Remove Card");
        CardListHost cards = on(CardListHost.class);
        // The removal may not show at once, so the list is re-read up to 100 times while the row
        // is still there; the assertion below then decides.
        for (int i = 0; i < 100 && texts(cards).contains("Travel card"); i++) {
            cards = on(CardListHost.class);
        }
        assertFalse(texts(cards).contains("Travel card"));
        // The other card must survive the removal.
        assertTrue(texts(cards).contains("Home Visa"));
    }

    @Test
    public void aCardNumberWithLettersIsRefused() {
        signIn("thandi", "power123");
        AddCardCanvas add = addCardForm();
        fill(form(add), "5555 5555 5555 44AB");
        press(add, "Submit");
        assertEquals("Card number is invalid. It should only consist of digits. \n", alert("Validation error"));
    }
}
