/*
 * Shows the terms and conditions from the bundled /tc.txt resource in a modal alert over the
 * acting widget's canvas. The file is read byte by byte, and each byte is cast to a char, so it is
 * treated as single-byte text. If the resource is missing, fails while being read, or is empty, a
 * fixed notice is shown instead.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

final class ShowTermsAction implements ActionHandler {


    public final void perform(Widget widget) {
        InputStream inputstream = null;
        String s = "";
        String s1 = "";
        try {
            // A missing resource yields null, so the read below throws; s stays empty and the
            // fallback notice is used.
            inputstream = (getClass()).getResourceAsStream("/tc.txt");
            int i=0;
            StringBuffer stringbuffer = new StringBuffer();

            try{
            
            do {
                if ((i = inputstream.read()) == -1)
                    break;
                stringbuffer.append((char)i);
            } while (true);
            s = stringbuffer.toString();
            }
            catch (Exception exception) {
            s1 = "";
            }
            inputstream.close();

            // If the inner read failed part way, s is still "", so the partial text is dropped and
            // the fallback applies.
            s1 = s;
        }
        catch (Exception exception1) {
            s1 = "";
        }
        if (s1.equals(""))
            s1 = "Terms and Conditions not available on this phone. \n Please go to www.kiloflow.example to read terms and conditions online.";

        Alert message = new Alert("Terms & Conditions", s1, null, AlertType.INFO);
        message.setTimeout(-2);
        // The canvas is made current first so the alert returns to it when dismissed.
        DisplayManager.show(widget.getCanvas());
        DisplayManager.display.setCurrent(message);
    }
}
