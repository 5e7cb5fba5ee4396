/*
 * Wraps an Image as a widget sized from the image's pixel dimensions. setClipArea draws the image
 * at the widget's screen position, and paintBorder draws the same image framed by a black
 * rectangle.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageWidget extends Widget {

    private Image image = null;
    private Image highlightImage = null;

    public ImageWidget( Widget owner, Image image ) {
        super( owner, 0, 0 );
        this.image = image;
        setWidth( toPercent( image.getWidth(), 2 ) );
        setHeight( toPercent( image.getHeight(), 1 ) );
        setSelected( false );
    }

    public final void setClipArea( Graphics g ) {
        super.setClipArea( g );
        g.drawImage( this.image, getScreenX(), getScreenY(), 0 );
    }

    public final void paintBorder( Graphics g ) {
        super.setClipArea( g );

        // The frame starts 2 pixels above and left of the image and is 4 pixels larger each way,
        // so a 10x10 image at (x,y) gets a rectangle from (x-2,y-2) spanning 14 by 14.
        g.setColor( 0x00000000 );
        g.drawRect( getScreenX() - 2, getScreenY() - 2, image.getWidth() + 4, image.getHeight() + 4 );

        g.drawImage( this.image, getScreenX(), getScreenY(), 0 );
    }    

    public final String toString() {
        return super.toString() + ".ImageWidget";
    }
}
