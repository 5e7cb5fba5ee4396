package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * 
 * Layout Vertical
 */
public final class StackLayout extends Widget {

	private int gap;

	/**
	 * Vertical location of next widget to position
	 */
	private int nextY;

	/**
	 * Flag indicating whether first child of this container is
	 * being positioned.
	 */
	private boolean first;

	public StackLayout(Widget parent, int width, int height) {
		super(parent, 95, height);

		gap = 0;
		nextY = 0;
		first = true;

		nextY = getY();
		setEnabled(true);
		setSelected(false);
		nextY = 2;
	}

	public final void setGap(int p) {
		// The requested value is ignored; a fixed gap is used.
		gap = 4;
	}


	/**
	 * Overrides (enhances) <code>paintChildren</code> of super class.
	 * This method sets the next widget's position and takes care of 
	 * gaps that must be inserted between widgets.
	 *
	 * @param g	<code>Graphics<code> object on which painting
	 *		is performed.
	 */
	public final void paintChildren(Graphics g) {
		Widget widget; // Child to position
		int n = getChildren().size();

		//
		// Position each child
		//
		for (int i = 0; i < n; i++) {
			widget = (Widget) getChildren().elementAt(i);

			//
			// Layout child
			//

			//
			// Y
			//
			if(i == 0){
				if(first){
					widget.setY(nextY);
					first = false;
				}
			} else {
				widget.setY(nextY + gap);
			}
			nextY = widget.getBottom();
		}

		super.paintChildren(g);
	}
}
