package unnamed;

import fi.j2me.powertime.Resources;

public final class SettingsMenu extends ItemCanvas
{

    
    public SettingsMenu()
    {
        mode = Resources.mode;
        ElectricityTokenScreen tokenscreen = new ElectricityTokenScreen(this, this);
        setActiveWidget(tokenscreen);
        if(mode == 1)
            setLeftSoftKey(new ByTaskAction(this));
        else
            setLeftSoftKey(new CfTaskAction(this));
        setRightSoftKey(new MeterActionHandler(this));
    }

    public int mode;
}
