/*
 * Modifier factory lambda that keeps a FloatHolder and a KeyState remembered across
 * recompositions. It packs them with its fields into a ListSubmitter and returns composed() built
 * from a remembered reference to that submitter's process method. The reference is rebuilt only
 * when the composer reports the submitter changed or no value is stored yet. All of this sits
 * inside one replaceable group that endGroup closes before return.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import androidx.compose.ui.Modifier;

public final class KeyEventFunction implements Function3 {
    public TextFieldStyle target;
    public PlayerState source;
    public TextFieldValue layout;
    public boolean enabled;
    public boolean hasFocus;
    public TextFieldColors colors;
    public TextFieldShape shape;
    public Function1 onKeyEvent;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.startReplaceableGroup(851809892);

        Object marker1 = composer.rememberedValue();
        // The sharedPool sentinel marks an empty slot: the first composition creates and stores
        // the object, and later ones reuse it.
        if (marker1 == AnimationDefaults2.sharedPool) {
            marker1 = new FloatHolder();
            composer.updateRememberedValue(marker1);
        }

        FloatHolder holder = (FloatHolder) marker1;

        // Remembered slots are read by position, so the FloatHolder, KeyState and function reads
        // must stay in this order.
        Object marker2 = composer.rememberedValue();
        if (marker2 == AnimationDefaults2.sharedPool) {
            marker2 = new KeyState();
            composer.updateRememberedValue(marker2);
        }

        KeyState state = (KeyState) marker2;

        ListSubmitter contentSlotLambda = new ListSubmitter();

        contentSlotLambda.theme = target;
        contentSlotLambda.typography = source;
        contentSlotLambda.shapes = layout;
        contentSlotLambda.enabled = enabled;
        contentSlotLambda.checked = hasFocus;
        contentSlotLambda.colors = holder;
        contentSlotLambda.contentPadding = colors;
        contentSlotLambda.interaction = shape;
        contentSlotLambda.animationSpec = state;
        contentSlotLambda.textStyle = ListDefaults.DEFAULT;
        contentSlotLambda.onSubmit = onKeyEvent;
        contentSlotLambda.maxLines = flags;

        VarHandle.storeStoreFence();

        // changed compares the new submitter with the value recorded on the previous run. If it
        // reports a change, or no function is stored yet, a fresh reference to process is created
        // and remembered.
        boolean changed = composer.changed(contentSlotLambda);
        Object cached = composer.rememberedValue();
        if (changed || cached == AnimationDefaults2.sharedPool) {
            ReceiverDispatchFunction function = new ReceiverDispatchFunction(1, contentSlotLambda, ListSubmitter.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 5);
            composer.updateRememberedValue(function);
            cached = function;
        }

        // The remembered reference, cast to Function1, becomes the block given to composed.
        Modifier composed = ModifierFactory2.composed((Function1) (KFunction) cached);

        composer.endGroup(false);

        return composed;
    }
}
