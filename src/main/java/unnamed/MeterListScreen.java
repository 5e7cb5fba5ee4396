/*
 * Meter list canvas whose behaviour depends on a mode read from Resources.meterMode: 0 manages
 * meters, 1 opens a virtual meter, 2 starts a usage report. The constructor installs a
 * MeterListForm, which supplies menuList, then fetches the user's meters from the server and lists
 * their numbers. Each meter is kept as a five-element Vector of id, number, address, default flag
 * and credit. On FIRE, the selected list text is matched against meter numbers, and the matching
 * meter is published through Resources.items before acting on it.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class MeterListScreen extends ItemCanvas
{
    private ListContainer menuList;
    private Vector meters;
    private int mode;
    
    public MeterListScreen() {
        // Modes other than 0, 1 and 2 install no form.
        this.mode = Resources.meterMode;
        if (this.mode == 0) {
            this.setActiveWidget(new MeterListForm(this, this, "Manage Meters"));
            this.setRightSoftKey(new OpenMainCanvasAction());
        }
        else if (this.mode == 1 || this.mode == 2) {
            this.setActiveWidget(new MeterListForm(this, this, "Select Meter"));
        }
        // The left soft key returns to the main menu in every mode.
        this.setLeftSoftKey(new OpenMainMenuAction(this));
       
        
        final MeterListScreen meterListScreen;
        (meterListScreen = this).meters = new Vector();
        final Hashtable hashtable = new Hashtable();
        // The only request parameter is the session id, sent as "p0".
        hashtable.put("p0", Resources.sessionId);
        try {
            final Vector vector;
            final Hashtable hashtable2;
            // The first element of the reply is a status table; rows start at index 1 and are read
            // only when "successful" is not "0".
            if (((String) (hashtable2 = (Hashtable) (vector = Bridge.callFunction("getMeterList", hashtable)).elementAt(0)).get("successful")).compareTo("0") != 0) {
                for (int i = 1; i < vector.size(); ++i) {
                    final Hashtable hashtable3 = (Hashtable)vector.elementAt(i);
                    final Vector meter;
                    (meter = new Vector()).addElement(hashtable3.get("meter_id").toString());
                    meter.addElement(hashtable3.get("meter_number").toString());
                    meter.addElement(hashtable3.get("meter_address").toString());
                    meter.addElement(hashtable3.get("meter_default").toString());
                    meter.addElement(hashtable3.get("meter_credit").toString());
                    meterListScreen.meters.addElement(meter);
                }
            }
        }
        catch (IOException ex) {
            // On any failure an error is reported, and the meters parsed before the failure stay
            // in the list.
            this.reportConnectionError();
        }
        catch (Exception ex2) {
            this.reportConnectionError();
        }
        // List entries are meter numbers (element 1), which is what keyPressed later matches
        // against.
        for (int j = 0; j < this.meters.size(); ++j) {
            final String s = (String)((Vector)this.meters.elementAt(j)).elementAt(1);
            menuList.populate(s);
        }
        
        if (this.meters.size() == 0) {
            // The placeholder entry matches no meter, so selecting it does nothing, because the
            // meters vector is empty.
            menuList.populate("No Meters Found");
        }
    }

    
    public final void keyPressed(final int keyCode) {
        
        if (getGameAction(keyCode) == FIRE) {
            final MeterListScreen meterListScreen = this;
            String text = "";
            final int size = meterListScreen.widgets.size();
            // The selected text comes from the last active widget, or stays empty if none is
            // active.
            for (int n = 0; n < size; ++n) {
                final Widget widget;
                if ((widget = (Widget) meterListScreen.widgets.elementAt(n)).isActive()) {
                    text = ((TextWidget)widget).getText();
                }
            }
            final String s = text;
            if (this.meters.size() > 0) {
                for (int i = 0; i < this.meters.size(); ++i) {
                    final Vector selectedMeter;
                    final String s2 = (String)(selectedMeter = (Vector)this.meters.elementAt(i)).elementAt(1);
                    selectedMeter.elementAt(0);
                    if (s2.equals(s)) {
                        // The chosen meter is shared through Resources.items so the next screen or
                        // task can read its id, number, address, default flag and credit.
                        Resources.items = selectedMeter;
                        if (this.mode == 0) {
                            DisplayManager.show(new MeterOptionsCanvas());
                        }
                        else if (this.mode == 1) {
                            DisplayManager.show(new VirtualMeterCanvas());
                        }
                        else if (this.mode == 2) {
                            // The report runs on its own thread, off the key-event thread.
                            final Runnable usageReportTask = new UsageReportTask(this);
                            new Thread(usageReportTask).start();
                        }
                    }
                }
            }
            // FIRE is always consumed here, even when nothing matches.
            return;
        }
        super.keyPressed(keyCode);
    }

    static ListContainer setMenuList(final MeterListScreen meterListScreen, final ListContainer menuList) {
        meterListScreen.menuList = menuList;
        return menuList;
    }

    static ListContainer getMenuList(final MeterListScreen meterListScreen) {
        return meterListScreen.menuList;
    }

    static int getMode(final MeterListScreen meterListScreen) {
        return meterListScreen.mode;
    }
}
