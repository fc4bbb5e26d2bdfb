/*
 * Plain holder pairing a parcelable int state with a float state.
 */
package unnamed;

public final class RequestHolder {
    public ParcelableIntState response;
    public MutableFloatState request;
}
