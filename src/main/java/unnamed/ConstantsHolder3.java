/*
 * Gives implementers ConstantsSource.TAG as an inherited static constant.
 */
package unnamed;

public interface ConstantsHolder3 {
    ConstantsSource TAG = ConstantsSource.TAG;
}
