/*
 * A choice field that draws a gray triangle marker on its area and keeps a list of option strings.
 * When dispatched, it publishes its options, label and itself through shared static fields and
 * opens a CardSelectForm.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import fi.j2me.powertime.Resources;

/**
 * 
 * Choice Field
 */

public final class ChoiceField
    extends ChoiceBase {

	/**
	 * Shared across all instances; it only holds whichever field's options were dispatched last.
	 */
	public static Vector items = new Vector();
	
	public int selectedIndex = -1;

	private String label;
    private Vector options = new Vector();

    public ChoiceField (Widget parent, int width, String label){
		// The width argument is not used; the super call always receives 95.
		super(parent, 95);

		setSelected(true);
		
		this.label = label;
	}
    
	public final void setClipArea(Graphics graphics) {
        super.setClipArea(graphics);

		graphics.setColor(0x808080);
		
		graphics.fillTriangle(toPixelsOf(this, 90, 2) + getScreenX(), toPixelsOf(this, 25, 1) + getScreenY(), toPixelsOf(this, 96, 2) + getScreenX(), toPixelsOf(this, 25, 1) + getScreenY(), toPixelsOf(this, 93, 2) + getScreenX(), toPixelsOf(this, 93, 1) + getScreenY());
	}

	public final void setDefaultOption(String value) { setText(value); }

	public final void setSelected(String value) { setText(value); }

	public final void addOption(String value) {
		options.addElement(value);
	}
	
    public final void dispatchToRoot() {
		// Assigns a reference, not a copy, so later addOption calls on this field also show up in
		// items.
		items = options;
		Resources.cardSelectTitle = label;
		Resources.cardSelector = this;
		DisplayManager.show(new CardSelectForm());    
	}

	public final void clearSelection(int selectionResult) {
		// The argument is ignored; the index is always reset to 0.
		selectedIndex = 0;
	}   
}
