/*
 * Holds two shared fm0 instances labelled NULL and UNINITIALIZED.
 */
package unnamed;

public abstract class Sentinels {
    public static final fm0 nullMarker = new fm0("NULL");
    public static final fm0 uninitializedMarker = new fm0("UNINITIALIZED");
}
