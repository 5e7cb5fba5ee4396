/*
 * Meter details canvas. It copies the shared Resources.items vector into products at construction
 * and shows RegisterDetailsScreen. The left soft key opens the options menu, and the right soft
 * key runs ApplyListAction, which writes products back to Resources.items.
 */
package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class MeterDetailsCanvas extends ItemCanvas
{

    public MeterDetailsCanvas()
    {
        products = Resources.items;
        Widget focused = new RegisterDetailsScreen(this, this);
        setActiveWidget(focused);
        setLeftSoftKey(new OpenOptionsMenuAction(this));
        setRightSoftKey(new ApplyListAction(this));
    }

    public Vector products;
}
