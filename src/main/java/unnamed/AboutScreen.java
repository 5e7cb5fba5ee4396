/*
 * Builds a fixed information form: three label and value pairs (application name, developer,
 * version) and a Back button, stacked top to bottom below the header in a StackLayout.
 */
package unnamed;

import fi.j2me.powertime.Resources;

/**
 * About Screen
 * Shows the application name, developer and version
 */

public final class AboutScreen
	extends FormScreen {
		
	private StackLayout container;
	
	private ButtonWidget backButton;

	public AboutScreen(AboutCanvas app, ItemCanvas screen) {
		super(screen, "About");

		container = new StackLayout(this, 95,  100 - headerHeight);

		container.setGap(4);
		container.setY(headerHeight);
		container.alignInParent(11, 2);
		
		TextWidget value;
		
		// Each TextWidget attaches itself to the container on construction, so the order of these
		// calls is the order in which the rows are stacked.
		value = new TextWidget(container, 100, "Application Name:");
		value.setColor2(Resources.primaryColor);
		value = new TextWidget(container, 100, "Powertime");
		value.setColor2(Resources.secondaryColor);
		
		value = new TextWidget(container, 100, "Developer:");
		value.setColor2(Resources.primaryColor);
		value = new TextWidget(container, 100, "Acme Apps");
		value.setColor2(Resources.secondaryColor);
		
		value = new TextWidget(container, 100, "Version:");
		value.setColor2(Resources.primaryColor);
		value = new TextWidget(container, 100, "1.0");
		value.setColor2(Resources.secondaryColor);
		
		backButton = new ButtonWidget(container, "/buttons", "Back");
		backButton.setActionListener(AboutCanvas.defaultAction);

		setChildrenColor(Resources.secondaryColor);
		container.setChildrenColor(Resources.secondaryColor);
		layoutContent();
		
		// Fits the container between header and footer; with a header of 10 and a footer height of
		// 8 it gets 100 - 10 - 8 = 82.
		container.setHeight(100 - headerHeight - footer.getHeight2());
		
		setLeftLabel("Back");
	}

}
