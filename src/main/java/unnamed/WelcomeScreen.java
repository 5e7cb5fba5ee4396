/*
 * Builds the welcome screen with a version line, a welcome title, a short tagline and a Proceed
 * button. The button's LoginGateCommand receives both this screen and the welcome canvas. The rows
 * stack in a focusable StackLayout below the header, get their color, and are sized after
 * layoutContent to leave room for the footer.
 */
package unnamed;

import fi.j2me.powertime.Resources;

public final class WelcomeScreen extends FormScreen {

    private StackLayout layout;

    public WelcomeScreen( WelcomeCanvas welcomeCanvas, ItemCanvas canvas ) {
        super(canvas, "Welcome", Resources.logo );
        layout = new StackLayout( this, 95, 100 - headerHeight );
        layout.setGap( 4 );
        layout.setY( headerHeight );
        layout.setFocusable( true );
        layout.alignInParent( 11, 2 );
        // Keeps the version up to and including its first dot, so 2.1.5 gives 2. with the dot.
        // With no dot, indexOf returns -1 and the text is empty.
        String strVersion = Resources.version.substring( 0, Resources.version.indexOf( "." ) + 1);
        TextWidget appVersion = new TextWidget( layout, 100, strVersion );    
        appVersion.setFont( Resources.boldFont );
        appVersion.setColor2( Resources.highlightColor );
        // the remaining version parts are computed but not shown
        String remainder = Resources.version.substring( Resources.version.indexOf( "." ) + 1 , Resources.version.length() - ( Resources.version.indexOf( "." ) + 1) );
        remainder.substring( 0, remainder.indexOf( "." ) + 1 );
        remainder.substring( remainder.indexOf( "." ) + 1, remainder.length() - (remainder.indexOf( "." ) + 1) );
          
        TextWidget welcome = new TextWidget( layout, 100, "Welcome to Powertime" );
        welcome.setFont( Resources.boldFont );
        welcome.setColor2( Resources.normalColor );
        TextWidget description = new TextWidget( layout, 100, "Purchasing electricity has never been this simple!" );
        description.setColor2( Resources.normalColor );
        description.setFont( Resources.smallFont );

        layout.setChildrenColor( Resources.highlightColor );

        ButtonWidget proceed = new ButtonWidget(layout,"/buttons", "Proceed");
        proceed.setActionListener( new LoginGateCommand( this, welcomeCanvas ) );
        
        layoutContent();
        layout.setHeight( 100 - headerHeight - footer.getHeight2() );
    }
}
