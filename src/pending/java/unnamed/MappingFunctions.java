/*
 * Maps one argument to one result, with the mapping chosen by kind, for kinds 0 to 2, 4, 5, 7 to
 * 12, 14, 17, 21, 24 and 25. Any other kind returns null. Several branches cast the argument and
 * read a static field only to discard it, then return a constant. Kinds 12 and 14 set a Unit value
 * under a key on the receiver. Kind 17 posts a runnable to a view's Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.jalleria.hyperlyricsenhanced.root.source.AppleInAppSong;

import io.github.torsania.lyricon.central.provider.player.ActivePlayerCoordinator;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MappingFunctions implements Function1 {
    public final int kind;

    public MappingFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean found = false;
        switch (kind) {
            case 0:
                op2 pointerTypes = (op2) obj;
                // Returns true unless the argument is non-null and its a equals 2. For example,
                // null gives true, a == 1 gives true, and a == 2 gives false.
                return Boolean.valueOf(!(pointerTypes != null && pointerTypes.a == 2));
            case 1:
                return ActivePlayerCoordinator.d((String) obj);
            case 2:
                return ActivePlayerCoordinator.c((String) obj);
            // Kind 3 is in src/main/java/unnamed/MappingFunctions.java.
            case 4:
                op2 pointerTypes2 = (op2) obj;
                // The value read here is unused. The branch returns true for any argument that
                // passes the cast.
                MappingFunctions instance = n4.a;
                return Boolean.TRUE;
            case 5:
                ((Integer) obj).getClass();
                MappingFunctions instance2 = n4.a;
                return Float.valueOf(Float.NaN);
            // Kind 6 is in src/main/java/unnamed/MappingFunctions.java.
            case 7:
                qs0 focusTargetNode = (qs0) obj;
                Class ownerClass = a6.K0;
                return Boolean.TRUE;
            case 8:
                return ik1.x((v63) obj);
            case 9:
                // Returns the argument itself. The cast rejects any other type with
                // ClassCastException.
                return (qo2) obj;
            case 10:
                rm2 compositionKey = (rm2) obj;
                h50 compositionLocal = q6.a;
                compositionKey.getClass();
                // The first lookup's result is discarded. The Resources come from the Context
                // under ContextKeys.LocalContext.
                sk.A(compositionKey, compositionLocal);
                return ((Context) sk.A(compositionKey, ContextKeys.LocalContext)).getResources();
            case 11:
                return ik1.x((v63) obj);
            case 12:
                c73 scheduledTask = (c73) obj;
                KProperty[] properties = a73.a;
                b73 accessibilityKey = z63.x;
                Unit unit = Unit.INSTANCE;
                // Stores Unit under z63.x on the receiver and returns Unit. Kind 14 does the same
                // with z63.w.
                scheduledTask.a(accessibilityKey, unit);
                return unit;
            // Kind 13 is in src/main/java/unnamed/MappingFunctions.java.
            case 14:
                c73 scheduledTask2 = (c73) obj;
                KProperty[] properties2 = a73.a;
                b73 accessibilityKey2 = z63.w;
                Unit unit2 = Unit.INSTANCE;
                scheduledTask2.a(accessibilityKey2, unit2);
                return unit2;
            // Kind 15 is in src/main/java/unnamed/MappingFunctions.java.
            // Kinds 16 and 19 are in src/main/java/unnamed/MappingFunctions.java.
            case 17:
                eb viewUtils = (eb) obj;
                Handler handler = viewUtils.getHandler();
                // The callback is captured into the runnable now, so the posted task uses the
                // value u holds at this moment, not a later one.
                za callback = viewUtils.u;
                m5 runnable = new m5(2);
                runnable.e = callback;
                // The fence keeps the store into runnable.e ordered before the post publishes the
                // runnable to the handler's thread.
                VarHandle.storeStoreFence();
                handler.post(runnable);
                return Unit.INSTANCE;
            // Kind 18 (an empty semantics block) is in src/main/java/unnamed/MappingFunctions.java.
            // Kind 20 is in src/main/java/unnamed/MappingFunctions.java.
            case 21:
                // Returns true when the argument is not a vj2 and false when it is. A null
                // argument is not an instance of anything, so it yields true.
                if (!(((jd) obj) instanceof vj2)) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(found);
            case 24:
                return AppleInAppSong.clearCallback((Runnable) obj);
            case 25:
                return AppleInAppSong.clearManualSelectionCallback((Runnable) obj);
            // Kinds 3, 22, 23, 26 to 28 and the default are in src/main/java/unnamed/MappingFunctions.java.
            default:
                return null;
        }
    }
}
