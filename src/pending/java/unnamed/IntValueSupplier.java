/*
 * Supplies a value built from the int field, chosen by classId: HookEntry.forIndex(value) for 0,
 * new LyricsHolder(value, 0) for 1, and the boxed value for any other id.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.HookEntry;

import kotlin.jvm.functions.Function0;

public final class IntValueSupplier implements Function0
{
    public final int classId;
    public IntValueSupplier(int classId)
    {
        this.classId = classId;
    }
    public int value;

    @Override
    public final Object invoke()
    {
        final int classId = this.classId;
        int local = this.value;
        switch (classId)
        {
            case 0:
            {
                return HookEntry.forIndex(local);
            }
            case 1:
            {
                return new LyricsHolder(local, 0);
            }
            default:
            {
                return Integer.valueOf(local);
            }
        }
    }
}
