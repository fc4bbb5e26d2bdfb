/*
 * Lookup table sized to the number of CursorType constants, with its first three slots set to 1, 2
 * and 3. Each write sits in its own try block, so a NoSuchFieldError skips only that slot and
 * leaves it at 0.
 */
package unnamed;

public abstract class CursorTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$CursorType;

   static {
      int[] values = new int[CursorType.values().length];
      try {
         CursorType type = CursorType.Cursor;
         values[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         CursorType type = CursorType.Cursor;
         values[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         CursorType type = CursorType.Cursor;
         values[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$CursorType = values;
   }
}
