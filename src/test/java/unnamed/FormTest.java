/*
 * Exercises the input helpers on the card form: picking, typing and tapping footer labels. It also
 * checks that UP and DOWN move the main menu's focus from its first entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class FormTest extends Phone {

    @Test
    public void picksOptionsTypesTextAndTapsTheSoftKeyLabels() {
        signIn("thandi", "power123");
        menu("Cards");
        CardListHost cards = on(CardListHost.class);
        FormScreen list = form(cards);
        // Footer child 1 is the Add Card label, and tap hits its centre.
        tap(cards, (Widget) list.footer.getChildren().elementAt(1)); // "Add Card"

        AddCardCanvas addCard = on(AddCardCanvas.class);
        AddCardScreen form = form(addCard);
        pick(form.cardTypeChoice, "Master");
        assertEquals("Master", form.cardTypeChoice.getText());
        type(form.descriptionField, "Work card");
        assertEquals("Work card", form.descriptionField.getText());

        // Opens the picker directly, so it can be left without choosing anything.
        form.defaultCardChoice.dispatchToRoot();
        softKey(on(CardSelectForm.class), LEFT); // back from the picker, nothing picked
        on(AddCardCanvas.class);
        // Leaving the picker keeps the default value Yes.
        assertEquals("Yes", form.defaultCardChoice.getText());

        softKey(addCard, RIGHT);
        cards = on(CardListHost.class);
        // Footer child 0 is Back, which returns to the main menu.
        tap(cards, (Widget) ((FormScreen) form(cards)).footer.getChildren().elementAt(0)); // "Back"
        on(MainMenuScreen.class);
    }

    @Test
    public void upAndDownMoveTheFocusFromTheFirstEntry() {
        MainMenuScreen menu = signIn("thandi", "power123");
        // UP from the first entry lands on Buy, and DOWN from there lands on History.
        menu.keyPressed(menu.getKeyCode(Canvas.UP));
        assertTrue(button(menu, "Buy").isActive());
        menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
        assertTrue(button(menu, "History").isActive());
    }
}
