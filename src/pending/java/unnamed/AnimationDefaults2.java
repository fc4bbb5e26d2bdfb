package unnamed;

public final class AnimationDefaults2 {
   /**
    * Static, so every caller shares this one instance.
    */
   public static final EmptyMarker2 sharedPool = new EmptyMarker2(8);
}
