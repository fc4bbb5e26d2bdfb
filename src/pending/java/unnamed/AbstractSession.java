/*
 * Contract for a session that exposes an id and a window and can be attached to an owner.
 */
package unnamed;

public abstract class AbstractSession {
    public abstract void attach(SessionOwner sessionOwner);

    public abstract long getId();

    public abstract SessionWindow getWindow();
}
