/*
 * Static helpers shared by other classes: string builders that toString methods chain, hash steps,
 * Compose state creation handed to a composer, SharedPreferences writes, and map and iterator
 * utilities. Several methods call getClass() on an argument only to fail fast with
 * NullPointerException when it is null. The only shared state is the constant defaultIds table.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import android.content.SharedPreferences;
import android.util.Log;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.internal.InlineClassHelperKt;

import io.github.torsania.lyricon.central.provider.player.ActivePlayerCoordinator;
import io.github.torsania.lyricon.central.provider.player.ActivePlayerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public abstract class Helpers {

    /**
     * newValue is unboxed first, so a null throws before anything changes; the state then gets
     * persistValue, not newValue, and the returned boolean is newValue.
     */
    public static boolean persistBoolean(Boolean newValue, MutableState state, Boolean persistValue, SharedPreferences prefs) {
        boolean result = newValue;
        state.setValue(persistValue);
        prefs.getClass();
        return result;
    }

    /**
     * Zero throws NullPointerException via throw null; any other value is decremented, e.g. 5
     * gives 4.
     */
    public static int decrementChecked(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Returns the first count ids, e.g. 3 gives {1, 2, 3}; a negative count fails at allocation
     * and a count above 14 fails in System.arraycopy.
     */
    public static int[] copyPrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(defaultIds, 0, result, 0, count);
        return result;
    }

    /**
     * Shifts, scales, then offsets: value 5, start 2, length 0.5, end 10 gives (5 - 2) * 0.5 + 10
     * = 11.5.
     */
    public static float mapRange(float value, float start, float length, float end) {
        return (value - start) * length + end;
    }

    public static final int[] defaultIds = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    /**
     * One multiply-accumulate hash step, (hash of value + seed) * mul; TextButtonColors.hashCode
     * chains it.
     */
    public static int hashLong(long value, int seed, int mul) {
        return (Inline.ULong.hashCode_impl(value) + seed) * mul;
    }

    public static int addUnsigned(UInt value, int count) {
        return Inline.UInt.constructor_impl(Inline.UInt.unbox_impl(value) + count);
    }

    public static int addEnd(IntRange range, int addend) {
        return range.getEndInclusive().intValue() + addend;
    }

    /**
     * The state is created first, handed to composer.i0, and the same instance is returned;
     * rememberInt and rememberBoolean follow this order.
     */
    public static MutableFloatState rememberFloat(float value, Composer composer) {
        MutableFloatState mfs = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
        composer.i0(mfs);
        return mfs;
    }

    public static MutableIntState rememberInt(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.i0(state);
        return state;
    }

    public static MutableState rememberBoolean(SharedPreferences prefs, String key, boolean def, Composer composer) {
        MutableState state = SpringSpecs.O(prefs.getBoolean(key, def));
        composer.i0(state);
        return state;
    }

    public static String concatFloats(String prefix, float a, String mid, float b, String suffix) {
        return new StringBuilder(prefix).append(a).append(mid).append(b).append(suffix).toString();
    }

    /**
     * The separator goes between the numbers even though it is the last parameter: ("size ", 3, 4,
     * "x") gives "size 3x4".
     */
    public static String concatInts(String prefix, int a, int b, String separator) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends into the caller's builder, so sb keeps the added text after the call.
     */
    public static String appendFloatString(StringBuilder sb, float a, String suffix) {
        sb.append(a);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static StringBuilder newBuilderInt(int a, String prefix, String mid, String mid2, String suffix) {
        return new StringBuilder(prefix).append(a).append(mid).append(mid2).append(suffix);
    }

    public static StringBuilder newBuilderStrings(String prefix, String a, String b, String c, String d) {
        return new StringBuilder(prefix).append(a).append(b).append(c).append(d);
    }

    /**
     * The return value lets callers write throw before the call so the path ends for the compiler;
     * it is reached only if the helper call returns.
     */
    public static KotlinNothingValueException throwError(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
        return new KotlinNothingValueException();
    }

    public static void applyLayout(int offset, Composer composer, Function2 countTracker, Composer otherComposer) {
        ComposerHelpersKt.l(composer, offset, countTracker);
        ComposerHelpersKt.j(otherComposer);
    }

    /**
     * The state gets newValue while prefs stores persistValue under key; a null prefs throws only
     * after the state has changed, and apply() writes asynchronously.
     */
    public static void saveInt(MutableIntState mfs, int newValue, SharedPreferences prefs, String key, int persistValue) {
        mfs.setIntValue(newValue);
        prefs.getClass();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, persistValue);
        edit.apply();
    }

    /**
     * The restore must match an earlier save on this canvas before DrawScopes.setSize gets the
     * long.
     */
    public static void resetAndSeek(DrawContext holder, long seekPosition) {
        holder.getCanvas().restore();
        DrawScopes.setSize(holder, seekPosition);
    }

    public static void logListenerError(ActivePlayerListener listener, String message, String tag, Exception e) {
        Log.e(tag, message.concat(listener.getClass().getName()), e);
    }

    public static void checkNullAndRelease(Object object) {
        if (object == null) return;
        Logger4.release();
    }

    /**
     * Replaces any list already stored under key and returns the new empty one for the caller to
     * fill; putNewMapList does the same.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    public static Iterator listenersIterator(ActivePlayerCoordinator holder) {
        Iterator it = holder.listeners.iterator();
        it.getClass();
        return it;
    }

    /**
     * function is only null-checked here; the iterable's own iterator is returned.
     */
    public static Iterator iterateWith(Iterable iterable, Function1 function) {
        iterable.getClass();
        function.getClass();
        return iterable.iterator();
    }

    public static ArrayList putNewMapList(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    public static void appendFloats(StringBuilder sb, float a, String mid1, float b, String mid2) {
        sb.append(a);
        sb.append(mid1);
        sb.append(b);
        sb.append(mid2);
    }
}
