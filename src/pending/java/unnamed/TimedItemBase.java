/*
 * Final AppHelpers2 subclass that adds one mutable long timestamp field, which starts at zero.
 */
package unnamed;

public final class TimedItemBase extends AppHelpers2 {
    public long timestamp;
}
