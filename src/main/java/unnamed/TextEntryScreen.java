/*
 * Full-screen text box for editing a ChoiceBase field, opened with the current text s and limited
 * to 256 characters of any input. Back returns to returnScreen and discards the edit. Done returns
 * to returnScreen and then writes the entered string into the target field. Screen switching here
 * goes through DisplayHolder.display.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class TextEntryScreen extends TextBox implements CommandListener {

    public TextEntryScreen(Displayable returnScreen, ChoiceBase field, String s) {
        // By the MIDP TextBox rules, an initial text longer than the 256-character maximum makes
        // this constructor throw IllegalArgumentException.
        super("", s, 256, TextField.ANY);
        doneCommand = new Command("Done", Command.OK, 0);
        backCommand = new Command("Back", Command.BACK, 0);
        addCommand(doneCommand);
        addCommand(backCommand);
        setCommandListener(this);
        this.returnScreen = returnScreen;
        targetField = field;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == backCommand) {
            DisplayHolder.display.setCurrent(returnScreen);
        }
        else
        if (command == doneCommand) {
            DisplayHolder.display.setCurrent(returnScreen);
            targetField.setText(getString());
        }
    }

    private Command doneCommand;
    private Command backCommand;
    private Displayable returnScreen;
    private ChoiceBase targetField;
}
