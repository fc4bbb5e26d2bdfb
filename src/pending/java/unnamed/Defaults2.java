package unnamed;

public abstract class Defaults2 {
   /**
    * NaN marks both dimensions as unset. NaN never equals itself, so test it with isNaN, not ==.
    */
   public static final SizeValue UNSET_SIZE = new SizeValue(Float.NaN, Float.NaN);
   public static final AnimationState4 DEFAULT_SPEC = AnimationStates.createState(new ValueConverter(18), new ValueConverter(19));
   // Two 0.01F values packed into one long: the first in the high 32 bits, the second in the low 32 bits.
   public static final long DEFAULT_THRESHOLD_BITS = (long) Float.floatToRawIntBits(0.01F) << 32
         | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
   public static final ThresholdSpec DEFAULT_THRESHOLD = new ThresholdSpec(PackedOffset.box(Defaults2.DEFAULT_THRESHOLD_BITS));
}
