/*
 * Keeps a Bounds value for one key in valueState and a dirty flag in dirtyState. Equality and
 * hashCode use key alone. update refreshes both from insets.a when the mask is 0 or shares a bit
 * with key, and the intrinsic getters each return one side of the current Bounds.
 */
package unnamed;

public final class MeasureStateHolder implements IntrinsicSource {
  public int key;
  public String label;
  public LazyValue valueState;
  public LazyValue dirtyState;

  @Override // unnamed.IntrinsicSource
  public final int minIntrinsicWidth(DensityScope2 density) {
    // Each intrinsic reads a different side: min width reads bottom, min height reads top, max
    // width reads right and max height reads left.
    return getLayoutResult().bottom;
  }

  @Override // unnamed.IntrinsicSource
  public final int minIntrinsicHeight(DensityScope2 density) {
    return getLayoutResult().top;
  }

  @Override // unnamed.IntrinsicSource
  public final int maxIntrinsicWidth(DensityScope2 density, dd1 ltr) {
    return getLayoutResult().right;
  }

  @Override // unnamed.IntrinsicSource
  public final int maxIntrinsicHeight(DensityScope2 density, dd1 ltr) {
    return getLayoutResult().left;
  }

  public final Bounds getLayoutResult() {
    return (Bounds) this.valueState.getValue();
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof MeasureStateHolder) && this.key == ((MeasureStateHolder) obj).key);
  }

  public final void setDirty(boolean z) {
    this.dirtyState.setValue(z);
  }

  public final void update(m24 insets, int i) {
    int i2 = this.key;
    // A mask of 0 updates every holder. Otherwise key 2 is updated by mask 6 but not by mask 4.
    if (i == 0 || (i & i2) != 0) {
      this.valueState.setValue(insets.a.g(i2));
      setDirty(insets.a.q(i2));
    }
  }

  @Override
  public final int hashCode() {
    return this.key;
  }

  @Override
  public final String toString() {
    return this.label + "(" + getLayoutResult().left + ", " + getLayoutResult().top + ", " + getLayoutResult().right + ", " + getLayoutResult().bottom + ")";
  }
}
