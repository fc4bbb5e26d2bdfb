package unnamed;

/**
 * Pairs an observable value with a float scale; nothing here applies the scale.
 */
public final class FloatValueHolder {
   public ObservableState value;
   public float scale;
}
