/*
 * Holds a log tag built once by Logger4.tagWithPrefix.
 */
package unnamed;

public abstract class BroadcastReceiverTag {
  public static final String TAG = Logger4.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
