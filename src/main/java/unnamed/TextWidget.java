/*
 * Displays word-wrapped text inside a widget. wrapText splits the string into lines that fit the
 * widget's screen width and sets the height from the line count. setClipArea rewraps the current
 * text on every paint, then draws each line in the chosen font, colour and alignment. The text and
 * font setters do not rewrap; they only set a height from the lines of the last wrap.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextWidget extends Widget {

    private Font font2 = Font.getDefaultFont();
    private int color2 = 0;
    private String text = "";
    private Vector lines = new Vector();
    private int alignment = 0;

    public TextWidget( Widget owner, int width, String text ) {
        super( owner, width, 0 );
        wrapText( text );
        this.text = text;
        setSelected( false );
    }

    public final void setText( String text ) {
        this.text = text;
        // Height uses the lines from the last wrap plus one spare line; the new text itself is
        // wrapped only at the next paint.
        setHeight( toPercent( font2.getHeight() * (lines.size() + 1), 1 ) );
    }

    public final String getText() {
        return text;
    }

    public final void setFont( Font font ) {
        this.font2 = font;
        // Here the one is added to the pixel product, not to the line count: 3 lines of a 12-pixel
        // font give a height of 37.
        setHeight( toPercent( font2.getHeight() * lines.size() + 1, 1 ) );
    }

    public final void setColor2( int color ) {
        this.color2 = color;
    }

    public final void setAlignment( int alignment ) {
        this.alignment = alignment;
    }

    public final void setClipArea( Graphics g ) {
        super.setClipArea( g );
        g.setFont( this.font2 );
        g.setColor( this.color2 );
        // Rewrapping before drawing picks up text passed to setText and any font change made since
        // the last wrap.
        wrapText( this.text );
        for ( int i = 0; i < this.lines.size(); i++ ) {
            g.setColor( this.color2 );
            String line = ( String ) lines.elementAt( i );
            int ofs = 0;
            // Alignment 0, or any value other than 1 and 2, leaves the offset at 0 (left-aligned);
            // a 40-pixel line in a 100-pixel widget starts at 30 when centred and at 60 when
            // right-aligned.
            switch ( this.alignment ) {
                case 1: // centred
                    ofs = getScreenWidth() / 2 - this.font2.stringWidth( line ) / 2;
                    break;
                case 2: // right-aligned
                    ofs = getScreenWidth() - this.font2.stringWidth( line );
                    break;
            }
            // Each line sits one font height below the previous one, measured from the widget's
            // top.
            g.drawString( line, getScreenX() + ofs, getScreenY() + i * this.font2.getHeight(), 0 );
        }
    }

    public final void paintBorder( Graphics g ) {
        super.paintBorder( g );
    }

    private void wrapText( String text ) {
        this.lines.removeAllElements();
        // The added space lets the loop, which takes words up to each space, also pick up the
        // final word.
        text += " ";
        String line = "";
        int pos;
        while ( ( pos = text.indexOf( " " ) ) != -1 ) {
            String word = text.substring( (0), (pos) );
            text = text.substring( pos + 1 );
            // A word joins the current line only if the line, a space and the word fit and the
            // word holds no newline; otherwise the line is closed and the word, with its newline
            // turned into a space, starts the next one.
            if ( font2.stringWidth( line + " " + word ) <= getScreenWidth() && word.indexOf( "\n" ) == -1 ) {
                line += word + " ";
            } else {
                // A blank line, left when the first word did not fit on an empty line, is removed
                // before the next line is added.
                if ( lines.size() > 0 && ( ( (String) lines.lastElement() ).length() <= 0 ) ) {
                    lines.removeElementAt( lines.size() - 1 );
                }
                lines.addElement( line );
                line = word.replace( '\n', ' ' ) + " ";
            }
        }
        // The same cleanup is applied to a trailing blank line before the unfinished last line is
        // added.
        if ( lines.size() > 0 && ( ( (String) lines.lastElement() ).length() <= 0 ) ) {
            lines.removeElementAt( lines.size() - 1 );
        }
        if ( line.length() > 0 ) {
            lines.addElement( line );
        }
        // Height is exactly one font height per wrapped line.
        setHeight( toPercent( font2.getHeight() * lines.size(), 1 ) );
    }

    public final Font getFont() {
        return font2;
    }

    public final String toString() {
        return super.toString() + ".TextWidget";
    }
}
