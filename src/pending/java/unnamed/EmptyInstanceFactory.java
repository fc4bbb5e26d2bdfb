/*
 * Stateless singleton factory whose create builds a fresh node on every call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EmptyInstanceFactory implements TextInputSnapshot {
    public static final EmptyInstanceFactory INSTANCE = new EmptyInstanceFactory();

    @Override
    public final FrameClock create() {
        AnimatedNode node = new AnimatedNode();
        node.firstAnimator = new SpringAnimator();
        node.secondAnimator = new SpringAnimator();
        AnimatedNodeOwner owner = new AnimatedNodeOwner();
        owner.node = node;
        VarHandle.storeStoreFence();
        // node and owner point to each other, and each fence orders the stores before the objects
        // are linked or returned.
        node.owner = owner;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        // Identity equality makes a constant hash valid.
        return 1;
    }
}
