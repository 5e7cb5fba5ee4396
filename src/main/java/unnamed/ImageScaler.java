/*
 * Scales an encoded image to a given width by nearest-neighbour sampling, one destination pixel at
 * a time.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageScaler
{
    public static Image createScaledImage(final byte[] array, final int n, final int n2) {
        final Image image;
        final int width = (image = Image.createImage(array, 0, array.length)).getWidth();
        final int height = image.getHeight();
        // A height of -1 keeps the aspect ratio: a 200x100 source at width 50 gives 50 * 100 / 200
        // = 25.
        final int n3 = (n2 == -1) ? (n * height / width) : n2;
        final Image image2 = Image.createImage(n, n3);
        final Graphics graphics = image2.getGraphics();
        for (int i = 0; i < n3; ++i) {
            for (int j = 0; j < n; ++j) {
                // With a 1x1 clip at (j, i), drawing the source shifted by j - j*width/n puts
                // source column j*width/n there; for j = 10, width 200, n 50 that is column 40.
                graphics.setClip(j, i, 1, 1);
                graphics.drawImage(image, j - j * width / n, i - i * height / n3, Graphics.TOP | Graphics.LEFT);
            }
        }
        // Returns an immutable copy of the mutable drawing surface.
        return Image.createImage(image2);
    }
}
