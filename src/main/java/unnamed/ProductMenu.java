package unnamed;

import java.util.Vector;

import fi.j2me.powertime.Resources;

public final class ProductMenu extends ItemCanvas
{

    public ProductMenu()
    {
        products = Resources.items;
        Widget focused = new RegisterDetailsScreen(this, this);
        setActiveWidget(focused);
        setLeftSoftKey(new OpenOptionsMenuAction(this));
        setRightSoftKey(new ApplyListAction(this));
    }

    public Vector products;
}
