/*
 * Full-screen canvas base that paints one active widget tree and routes keys and pointer events to
 * the widgets in its widgets list. The active widget supplies the soft-key actions, and other keys
 * go to the widget that reports itself active. A press on an enabled widget with children starts a
 * drag that shifts those children's Y values. A release close to the press counts as a tap, which
 * can move focus or dispatch to the widget.
 */
package unnamed;

import fi.j2me.powertime.Main;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ItemCanvas extends Canvas {

    private Widget activeWidget=null;
    private int pendingCount=0;    
    private int focusIndex=0;

    private Action rightSoftKey=null;
    private Action leftSoftKey =null;
    
    /**
     * Shared by every canvas; -2 means no size has been recorded yet.
     */
    public static int lastWidth=-2;
    public static int lastHeight=-2;
    private int pressX;
    private int pressY;
    public Vector widgets=new Vector();
    private Widget draggedWidget=null;
    /**
     * Y of each child of draggedWidget at press time, in child order, so dragging offsets from
     * fixed start points instead of accumulating.
     */
    private Vector dragStartValues=new Vector();
    // set when this screen could not load its data; the alert follows once the screen is shown
    private boolean connectionError=false;

    public ItemCanvas() {
        
        setFullScreenMode(true);
        
    }

    /**
     * Replaces both soft-key actions with the widget's own and clears its selection.
     */
    public final void setActiveWidget(Widget w) {
        activeWidget=w;
        leftSoftKey=w.getLeftSoftKey();
        rightSoftKey=w.getRightSoftKey();
        w.setSelected(false);
    }


    public void paint(Graphics g) {
        
        this.setFullScreenMode(true);
        
        // Colour 0 is black; the whole canvas is cleared before the widget draws inside its clip
        // area.
        g.setColor(0);
        g.fillRect(0,0,this.getWidth(),this.getHeight());
        
        activeWidget.setClipArea(g);
        
        activeWidget.paintChildren(g);
    }

    public final void reportConnectionError() {
        connectionError=true;
    }

    /**
     * The flag is cleared before the alert is shown, so each reported error gives exactly one
     * alert.
     */
    protected void showNotify() {
        if(connectionError) {
            connectionError=false;
            Alert alert=new Alert("Connection error","A connection to the server is required to proceed, please try again later",null,AlertType.ERROR);
            alert.setTimeout(Alert.FOREVER);
            DisplayManager.display.setCurrent(alert);
        }
    }

    public final void setRightSoftKey(Action a) {
        rightSoftKey=a;
    }

    public final void setLeftSoftKey(Action a) {
        leftSoftKey=a;
    }

    public void keyPressed(int key) {
        // -6 and -7 are the left and right soft keys
        if(key==-6) {
            leftSoftKey.perform(activeWidget);
            return;
        } else if(key==-7) {
            rightSoftKey.perform(activeWidget);
            return;
        }
        
        // The last widget reporting itself active wins; if none does, focusIndex keeps its
        // previous value, and the list must not be empty.
        for(int i=0;i<widgets.size();i++) {
            Widget tmp=(Widget)widgets.elementAt(i);
            if(tmp.isActive())
                focusIndex=i;
        }

        
        
        ((Widget)widgets.elementAt(focusIndex)).handleKey(key);

    }

    public void sizeChanged(int w,int h) {
        // swapped dimensions mean the orientation changed, so the screen is rebuilt
        if(((lastWidth==h)||(w==lastHeight))&&lastHeight!=-2) {
            
            // Example: after 240x320, a call with 320x240 matches lastWidth==h and a new instance
            // of this class is shown; the -2 test skips the very first call.
            lastWidth=w;
            lastHeight=h;
            Main.orientationChanged(w,h);
            DisplayManager.showInstance(this.getClass());

        } else {
            lastWidth=w;
            lastHeight=h;

            // Otherwise each widget's stored geometry goes back through its setters, Y only for
            // non-resizable widgets and height only for non-movable ones.
            for(int i=0;i<widgets.size();i++) {
                Widget wid=(Widget)widgets.elementAt(i);
                wid.setWidth(wid.getWidth());

                wid.setX(wid.getX());

                if (wid.isResizable()==false)
                    wid.setY(wid.getY());
                if (wid.isMovable()==false)
                    wid.setHeight(wid.getHeight2());

            }

            repaint();
        }
        
   }

   public void pointerReleased(int x,int y) {
       dragStartValues.removeAllElements();
       // Movement over 10 pixels on either axis ends a drag rather than a tap; start values were
       // already cleared above.
       if((Math.abs(pressX-x)>10)||
           (Math.abs(pressY-y)>10)) {
           
           return;
       }
       
       
       // Searched from the end of the list, so later widgets take an overlapping tap; the strict
       // comparisons exclude edges.
       for(int i=widgets.size()-1;i>=0;i--) {
            Widget widget=(Widget)widgets.elementAt(i);
                if(x>widget.getScreenX() &&
                x<widget.getScreenX()+widget.getScreenWidth() &&
                y>widget.getScreenY() &&
                y<widget.getScreenY()+widget.getScreenHeight() ) {

                    if(widget.isFocusable()) {
                        // A selected widget that is not yet active takes focus from the one at
                        // focusIndex before dispatching.
                        if(widget.isSelected()) {
                            if(!widget.isActive()) {
                                ((Widget)widgets.elementAt(focusIndex)).setActive(false);
                                focusIndex=i;
                                widget.setActive(true);
                                widget.dispatchToRoot();
                                break;

                            } else {
                                
                                widget.dispatchToRoot();
                                break;
                            }
                        } else {
                            // No break here, so earlier widgets under the point are also checked.
                            widget.dispatchToRoot();
                        }

                    } else {
                        
                        // A non-focusable widget reacts only when selected: the first tap
                        // activates it, and a tap on the active one dispatches.
                        if(widget.isSelected()) {
                            if(!widget.isActive()) {
                                ((Widget)widgets.elementAt(focusIndex)).setActive(false);
                                focusIndex=i;
                                widget.setActive(true);
                                break;
                            } else {
                                widget.dispatchToRoot();
                                break;
                            }
                        }
                    }
            
                }
        }

        repaint();

   }

   public void pointerPressed(int x,int y) {
        pressX=x;
        pressY=y;
        draggedWidget=null;
        
        for(int i=0;i<widgets.size();i++) {
            Widget w=(Widget) widgets.elementAt(i);
            if(x>w.getScreenX() &&
                x<w.getScreenX()+w.getScreenWidth() &&
                y>w.getScreenY() &&
                y<w.getScreenY()+w.getScreenHeight() ) {

                // Only the first enabled widget with children under the point becomes the drag
                // target; otherwise later drags are ignored.
                if(w.getChildren().size()>0 && w.isEnabled()) {
                    draggedWidget=w;
                    Vector children=draggedWidget.getChildren();
                    for(int j=0;j<children.size();j++) {
                        Widget child=(Widget)children.elementAt(j);
                        dragStartValues.addElement(new Integer(child.getY()));
                    }
                    return;

                }
                
            }

        }
       
   }

   public void pointerDragged(int x, int y) {
       if (draggedWidget==null)
           return;

       

       Vector children=draggedWidget.getChildren();
       for(int j=0;j<children.size();j++) {
            Widget w=(Widget)children.elementAt(j);
            int prevY=((Integer)dragStartValues.elementAt(j)).intValue();

            
            // Both branches set start Y minus toPercent(pressY - y, 1); a press at 100 dragged to
            // 80 subtracts toPercent(20, 1), and y equal to pressY changes nothing.
            if (y<pressY) {
                w.setY(prevY-draggedWidget.toPercent(pressY-y,1));
            } else if (y>pressY) {
                w.setY(prevY+-draggedWidget.toPercent(pressY-y,1));
            }        
        }

    }

}
