/*
 * Joins the primary and secondary callback interfaces into one type, adding nothing.
 */
package unnamed;

public interface PairedCallbacks extends PrimaryCallback, SecondaryCallback {
}
