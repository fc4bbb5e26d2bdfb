/*
 * Holds one static local whose default comes from a DefaultValueSupplier built with argument 14.
 */
package unnamed;

public abstract class ConfigHolder2 {
   public static final StaticLocal configuration;

   static {
      DefaultValueSupplier factory = new DefaultValueSupplier(14);
      configuration = new StaticLocal(factory);
   }
}
