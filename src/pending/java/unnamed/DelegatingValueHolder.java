/*
 * Implements ValueSource by asking source.getScope() afresh on each call for both the value and
 * the default, so results follow whatever scope source reports at that moment.
 */
package unnamed;

public final class DelegatingValueHolder implements ValueSource {
  public NamedChildScope source;
  public LazyValue state;
  public KeyedCache ref;

  @Override // unnamed.ValueSource
  public final Object getValue() {
    return this.source.getScope().getValue();
  }

  @Override // unnamed.ValueSource
  public final Object getDefault() {
    return this.source.getScope().getDefault();
  }
}
