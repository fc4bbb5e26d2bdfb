/*
 * Singleton Resolver that creates a new PulseIndicatorNode bound to the given interaction source
 * on each resolve. Equality is identity, and hashCode always returns -1.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ProducerFactory implements Resolver {
  public static final ProducerFactory INSTANCE = new ProducerFactory();

  @Override // unnamed.Resolver
  public final Disposable resolve(d02 interactionSource) {
    PulseIndicatorNode pulseIndicatorNode = new PulseIndicatorNode();
    pulseIndicatorNode.interactionSource = interactionSource;
    VarHandle.storeStoreFence();
    return pulseIndicatorNode;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this;
  }

  @Override
  public final int hashCode() {
    return -1;
  }
}
