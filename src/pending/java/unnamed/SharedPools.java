/*
 * Holds two static ResourceWorkHolder instances, each built with argument 10 and shared by every
 * user of this class.
 */
package unnamed;

public abstract class SharedPools {
    public static final ResourceWorkHolder firstPool = new ResourceWorkHolder(10);
    public static final ResourceWorkHolder secondPool = new ResourceWorkHolder(10);
}
