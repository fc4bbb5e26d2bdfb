package unnamed;

public abstract class DefaultSpecHolder {
   /**
    * Created once at class load with a DefaultValueProvider factory.
    */
   public static final StaticLocal defaultSpec;

   static {
      DefaultValueProvider factory = new DefaultValueProvider(24);
      defaultSpec = new StaticLocal(factory);
   }
}
