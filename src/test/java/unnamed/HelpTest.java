/*
 * Opens help from the login screen and sends a support mail after a required-field check. It then
 * reads an energy tip and the news from the main menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpTest extends Phone {

    @Test
    public void helpShowsItsPageAndSendsMailToSupport() {
        // The login screen's left soft key opens the help page for that screen.
        softKey(on(HomeScreen.class), LEFT);
        HelpScreen help = on(HelpScreen.class);
        assertTrue(texts(help).toString(), texts(help).get(0).startsWith("Enter the username and password"));
        press(help, "Email Support");

        EmailSupportCanvas support = on(EmailSupportCanvas.class);
        EmailSupportScreen form = form(support);
        type(form.nameField, "Thandi");
        type(form.emailField, "thandi@example.com");
        softKey(support, RIGHT);
        // Name and email alone are not enough; the message is required.
        assertEquals("Your Message is required. \n", alert("Validation error"));
        type(form.messageField, "My token was not accepted.");
        softKey(support, RIGHT);
        alert("Email Sent");
        // The mail goes to the support address, with the sender and the help page's key LoginMenu
        // in the subject.
        assertEquals("support@powertime.example: Support request from Thandi <thandi@example.com> about LoginMenu: "
                + "My token was not accepted.", lastMail());

        // The left keys step back from support to help and then to login.
        softKey(support, LEFT);
        softKey(on(HelpScreen.class), LEFT);
        on(HomeScreen.class);
    }

    @Test
    public void energyTipsAndTheNewsAreShown() {
        signIn("thandi", "power123");
        menu("Energy Tips");
        select(on(EnergyTipsScreen.class), "Use LED lights");
        EnergyTipCanvas tip = on(EnergyTipCanvas.class);
        assertTrue(texts(tip).get(0).startsWith("LED bulbs use about a fifth"));
        press(tip, "Back");
        softKey(on(EnergyTipsScreen.class), LEFT);

        menu("News");
        NewsCanvas news = on(NewsCanvas.class);
        assertTrue(texts(news).get(0).startsWith("Powertime now sells airtime"));
        press(news, "Back");
        on(MainMenuScreen.class);
    }
}
