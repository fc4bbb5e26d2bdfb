package unnamed;

public abstract class SharedDefaults {
   /**
    * One shared instance built with 0. create() returns a new instance on every call.
    */
   public static final ColorTransformMap defaultValue = new ColorTransformMap(0);

   public static final ColorTransformMap create() {
      return new ColorTransformMap();
   }
}
