/*
 * A timer task that closes an HTTPS connection when it fires, unless the caller has already set
 * cancelled.
 */
package unnamed;

import java.util.TimerTask;

import javax.microedition.io.HttpsConnection;

public final class ConnectionTimeoutTask extends TimerTask {

    public boolean cancelled = false;
    public boolean timedOut = false;
    private HttpsConnection connection = null;

    public ConnectionTimeoutTask(HttpsConnection httpsconnection) {
        connection = httpsconnection;
    }

    // Closes the connection unless the request finished first
    public final void run() {
        if (cancelled)
            return;
        // Set before the close, so a caller whose request then fails can read that the timeout
        // caused it.
        timedOut = true;
        try {
            connection.close();
            return;
        } catch (Exception exception) {
            // Close failures are ignored, and timedOut stays true.
            return;
        }
    }
}
