/*
 * Canvas that copies Resources.items into meters, shows a VirtualMeterForm, and binds
 * MeterLoadListener and ThreadStarterListener to the left and right soft keys. If building the
 * form throws, the exception is discarded and no active widget is set here.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class VirtualMeterCanvas extends ItemCanvas
{

    public VirtualMeterCanvas()
    {
        meters = Resources.items;
        try
        {
            VirtualMeterForm virtualmeterform = new VirtualMeterForm(this, this);
            setActiveWidget(virtualmeterform);
        }
        catch(Exception _ex) { }
        setLeftSoftKey(new MeterLoadListener(this));
        setRightSoftKey(new ThreadStarterListener(this));
    }

    Vector meters;
}
