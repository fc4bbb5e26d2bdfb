/*
 * Holds a method's access flags, an artMethod long, declaring-class descriptors and parameters in
 * private fields.
 */
package unnamed;

public final class ArtMethodInfo extends MethodBase {
    private int accessFlags;
    private long artMethod;
    private ClassDescriptor declaringClass;
    private ClassDescriptor declaringClassOfOverriddenMethod;
    private Object[] parameters;
}
