/*
 * Holds a ProviderHookHandler and an AnimationHelpers together as one pair.
 */
package unnamed;

public final class SlotPair {
    public ProviderHookHandler first;
    public AnimationHelpers second;
}
