/*
 * Exposes one public static, reassignable ActionHandler, initialised with an
 * AirtimePurchaseValidator instance.
 */
package unnamed;

public final class ActionHolder {

    public static ActionHandler action = new AirtimePurchaseValidator();
}
