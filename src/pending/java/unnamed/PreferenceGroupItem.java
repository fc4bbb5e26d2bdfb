/*
 * Adds nothing to NodeInvalidator; it only forwards the context to it.
 */
package unnamed;

public final class PreferenceGroupItem extends NodeInvalidator {

    public PreferenceGroupItem(HyperLyricUtil context) {
        super(context);
    }
}
