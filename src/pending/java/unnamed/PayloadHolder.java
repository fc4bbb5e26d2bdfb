/*
 * Mutable holder for one StateRegistry reference, null until assigned.
 */
package unnamed;

public final class PayloadHolder {
    public StateRegistry registry;
}
