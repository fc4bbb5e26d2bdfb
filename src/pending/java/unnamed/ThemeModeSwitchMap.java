/*
 * Builds an int array sized to tc1.values(): slots 3, 1, 2 and 0 get the values 1 to 4, and any
 * other slot stays 0. Each store is wrapped in its own NoSuchFieldError catch.
 */
package unnamed;

public abstract class ThemeModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$tc1;

   static {
      int[] is = new int[tc1.values().length];
      try {
         tc1 tc = tc1.Hidden;
         is[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         tc1 tc = tc1.Hidden;
         is[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         tc1 tc = tc1.Hidden;
         is[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         tc1 tc = tc1.Hidden;
         is[0] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$tc1 = is;
   }
}
