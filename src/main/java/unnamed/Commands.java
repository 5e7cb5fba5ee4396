/*
 * Holds a shared, reassignable default action, initially a new OpenAddCardAction.
 */
package unnamed;

public final class Commands {
    public static Action defaultCommand = new OpenAddCardAction();
}
