/*
 * A mutable flag that says whether a session is reset before it is initialized.
 */
package unnamed;

/** How a session is started: whether it is reset before it is initialized. */
public class SessionSettings {
    public boolean resetBeforeInit;
}
