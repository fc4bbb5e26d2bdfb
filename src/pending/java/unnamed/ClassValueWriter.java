/*
 * On update, registers the owner instance in the context's registry, using the configured
 * valueType class as its key.
 */
package unnamed;

public final class ClassValueWriter extends MatrixOps {

    public Class valueType;

    @Override
    public final void onUpdate(ApplyContext context, Object ownerInstance) {
        Class valueClass = this.valueType;
        context.registry.put(valueClass, ownerInstance);
    }

    public ClassValueWriter() {
        super(0);
    }
}
