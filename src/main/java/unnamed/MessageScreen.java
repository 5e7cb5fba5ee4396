/*
 * Full-size colored screen that shows the logo near the top and the given message below it in the
 * primary color.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class MessageScreen
	extends ColoredWidget {

	public MessageScreen(NoteScreen noteScreen, ItemCanvas screen, String message){
		super(screen, 100, 100, 0);
		
		ImageWidget imageWidget;
		TextWidget textWidget;
		
		imageWidget = new ImageWidget(this, Resources.logoImage);
		imageWidget.alignInParent(13, 1);
		imageWidget.setY(20);
	
		textWidget = new TextWidget(this, 100, message);
		textWidget.setColor2(Resources.primaryColor);
		textWidget.setAlignment(1);
		textWidget.alignInParent(11, 1);
		
		// Recenters the logo horizontally in the 100-wide parent, e.g. a width of 40 gives x = 30.
		imageWidget.setX((100 - imageWidget.getWidth()) / 2);	
	}
	
}
