package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.app.Headless;

import powertime.stub.StandInServer;

/**
 * Test harness: the stand-in server on a free localhost port, and the MIDlet started in MicroEmulator
 * in this JVM (each test class runs in a JVM of its own). The helpers act as the user does:
 * soft keys, FIRE on a list row, pressing a form's buttons, typing through the text editor, picking options.
 */
public abstract class Phone {

    /**
     * Soft-key codes passed to keyPressed.
     */
    static final int LEFT = -6, RIGHT = -7;
    static StandInServer server;

    @BeforeClass
    public static void startPhone() throws Exception {
        // The server is static, so a second @BeforeClass in this JVM reuses it.
        if (server != null) {
            return;
        }
        File keystore = new File("target/stub-keystore.p12");
        // Port 0 lets the system choose a free port.
        server = StandInServer.start(0, keystore);
        System.setProperty("javax.net.ssl.trustStore", keystore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", StandInServer.PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Points the JAD's service URL at the port actually chosen.
        String jad = new String(Files.readAllBytes(new File("src/main/jad/Powertime.jad").toPath()), StandardCharsets.UTF_8)
                .replace("https://localhost:8443/", "https://localhost:" + server.port() + "/");
        File jadFile = File.createTempFile("powertime", ".jad");
        Files.write(jadFile.toPath(), jad.getBytes(StandardCharsets.UTF_8));
        // With the system class loader, the app's statics such as DisplayManager.display are the
        // ones these tests read.
        Headless.main(new String[] {"--appclassloader", "system", "--propertiesjad", jadFile.getPath(), "fi.j2me.powertime.Main"});
        waitFor(HomeScreen.class);
    }

    /** Each test starts on the login screen, as after starting the app. */
    @Before
    public void atTheLoginScreen() {
        // A fresh HomeScreen only when another screen is showing.
        if (!(DisplayManager.display.getCurrent() instanceof HomeScreen)) {
            DisplayManager.show(new HomeScreen());
        }
        on(HomeScreen.class);
    }

    /** Waits until the phone shows a screen of the type. */
    static <T> T waitFor(Class<T> type) {
        // Gives up after 15 seconds, polling every 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Displayable current = DisplayManager.display == null ? null : DisplayManager.display.getCurrent();
            // A NoteScreen is never kept as lastCanvas, so dismissing an alert never goes back to
            // a loading note.
            if (current instanceof ItemCanvas && !(current instanceof NoteScreen)) {
                lastCanvas = (ItemCanvas) current;
            }
            if (type.isInstance(current)) {
                return type.cast(current);
            }
            pause(20);
        }
        fail("expected " + type.getSimpleName() + " but the phone shows " + DisplayManager.display.getCurrent());
        return null;
    }

    // the screen under an alert: the last one shown or acted on
    private static ItemCanvas lastCanvas;

    /** Waits for an alert with this title, returns its text and dismisses it, back to the screen under it. */
    static String alert(String title) {
        Alert alert = waitFor(Alert.class);
        String text = alert.getString();
        assertEquals(title + ": " + text, title, alert.getTitle());
        // A static field read by reflection, hence the null object.
        Object under = read(null, Alert.class, "nextDisplayable");
        if (under instanceof ItemCanvas && !(under instanceof NoteScreen)) {
            lastCanvas = (ItemCanvas) under;
        }
        // Shows lastCanvas explicitly, so the next step starts from the screen under the alert.
        DisplayManager.display.setCurrent(lastCanvas);
        waitFor(lastCanvas.getClass());
        return text;
    }

    /** The screen now shown, once it is of the type. */
    static <T extends ItemCanvas> T on(Class<T> type) {
        T screen = waitFor(type);
        lastCanvas = screen;
        return screen;
    }

    /** The form (the root widget) of a screen. */
    @SuppressWarnings("unchecked")
    static <T extends Widget> T form(ItemCanvas screen) {
        // Climbs from the first widget to its root; an empty widgets list throws.
        Widget widget = (Widget) screen.widgets.elementAt(0);
        while (widget.getParent() != null) {
            widget = widget.getParent();
        }
        return (T) widget;
    }

    static void softKey(ItemCanvas screen, int key) {
        // Set before acting, so an alert that follows returns to this screen.
        lastCanvas = screen;
        screen.keyPressed(key);
    }

    /** Taps at the middle of a widget. */
    static void tap(ItemCanvas screen, Widget widget) {
        // Integer division: a widget at x = 10 with width 41 is tapped at x = 30.
        int x = widget.getScreenX() + widget.getScreenWidth() / 2, y = widget.getScreenY() + widget.getScreenHeight() / 2;
        lastCanvas = screen;
        screen.pointerPressed(x, y);
        screen.pointerReleased(x, y);
    }

    /** Presses the form's button with this label. */
    static void press(ItemCanvas screen, String label) {
        lastCanvas = screen;
        // dispatchToRoot acts as pressing the button.
        button(screen, label).dispatchToRoot();
    }

    static ButtonWidget button(ItemCanvas screen, String label) {
        for (int i = 0; i < screen.widgets.size(); i++) {
            Object widget = screen.widgets.elementAt(i);
            // The label is read by reflection; the first match wins.
            if (widget instanceof ButtonWidget && label.equals(read(widget, ButtonWidget.class, "label"))) {
                return (ButtonWidget) widget;
            }
        }
        fail("no button " + label + " on " + screen);
        return null;
    }

    /** Types into a field through the phone's text editor. */
    static void type(ChoiceBase field, String text) {
        ItemCanvas screen = field.getCanvas();
        lastCanvas = screen;
        field.dispatchToRoot();
        TextEntryScreen editor = waitFor(TextEntryScreen.class);
        editor.setString(text);
        // Runs the editor's done command, which returns to the form.
        editor.commandAction((Command) read(editor, TextEntryScreen.class, "doneCommand"), editor);
        waitFor(screen.getClass());
    }

    /** Picks an option of a choice field in the option picker. */
    static void pick(ChoiceField field, String option) {
        ItemCanvas screen = field.getCanvas();
        field.dispatchToRoot();
        // Every choice field's options open in a CardSelectForm.
        select(on(CardSelectForm.class), option);
        on(screen.getClass());
    }

    /** Moves the focus to the list row with this text and presses FIRE. */
    static void select(ItemCanvas list, String row) {
        TextWidget found = null;
        for (int i = 0; i < list.widgets.size(); i++) {
            Widget widget = (Widget) list.widgets.elementAt(i);
            // Every widget loses focus, so only the found row is active when FIRE is pressed.
            if (widget.isActive()) {
                widget.setActive(false);
            }
            // Only widgets whose isSelected() is true count, and the last match wins.
            if (widget instanceof TextWidget && widget.isSelected() && row.equals(((TextWidget) widget).getText())) {
                found = (TextWidget) widget;
            }
        }
        assertTrue("no row " + row + " in " + texts(list), found != null);
        found.setActive(true);
        lastCanvas = list;
        list.keyPressed(list.getKeyCode(Canvas.FIRE));
    }

    /** The texts a screen shows: labels, list rows and field values. */
    static List<String> texts(ItemCanvas screen) {
        // In widget order, so a label's value is the entry after it.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen.widgets.size(); i++) {
            Object widget = screen.widgets.elementAt(i);
            if (widget instanceof TextWidget) {
                texts.add(((TextWidget) widget).getText());
            } else if (widget instanceof ChoiceBase) {
                texts.add(((ChoiceBase) widget).getText());
            }
        }
        return texts;
    }

    /** Takes the steps with the app pointed at a port where no server answers. */
    static void offline(Runnable steps) throws IOException {
        int closed;
        // try-with-resources closes the socket, so nothing listens on that port.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Bridge's settings are saved so they can be restored.
        String phone = (String) read(null, Bridge.class, "phone"), url = (String) read(null, Bridge.class, "baseUrl");
        Bridge.configure(phone, "https://localhost:" + closed + "/powertime/service?");
        try {
            steps.run();
        } finally {
            Bridge.configure(phone, url);
        }
    }

    /** Signs in from the login screen and proceeds past the welcome screen. */
    static MainMenuScreen signIn(String username, String password) {
        HomeScreen home = on(HomeScreen.class);
        LoginScreen login = form(home);
        type(login.usernameField, username);
        type(login.passwordField, password);
        press(home, "Sign in");
        WelcomeCanvas welcome = on(WelcomeCanvas.class);
        press(welcome, "Proceed");
        return on(MainMenuScreen.class);
    }

    /** Presses the main menu's entry with this label. */
    static void menu(String label) {
        press(on(MainMenuScreen.class), label);
    }

    /** Logs out through the main menu's left key, back to the login screen. */
    static HomeScreen logout() {
        softKey(on(MainMenuScreen.class), LEFT);
        return on(HomeScreen.class);
    }

    /** The last mail the stand-in recorded. */
    static String lastMail() {
        // With no mail recorded, get(-1) throws IndexOutOfBoundsException.
        List<powertime.stub.PowertimeService.Mail> outbox = server.service().outbox();
        powertime.stub.PowertimeService.Mail mail = outbox.get(outbox.size() - 1);
        return mail.to() + ": " + mail.subject() + ": " + mail.body();
    }

    static Object read(Object object, Class<?> type, String name) {
        try {
            // getDeclaredField looks only in the given class, not its superclasses, so callers
            // name the declaring class.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it.
            Thread.currentThread().interrupt();
        }
    }
}
