package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that passes its captured fields to SecondaryLayout.render.
 */
public final class SecondaryConfig implements Function2 {
    public LyricSource source;
    public IntBounds anchor;
    public IntBounds first;
    public IntBounds second;
    public int count;
    public boolean flag;
    public int gap;
    public Function0 onStart;
    public Function0 onEnd;
    public TextStyleSpec layout;
    public Function0 onTick;
    public Function0 onFinish;
    public Function0 onCancel;
    public Function1 onEach;
    public SizeSpec size;
    public long duration;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LyricSource lyricSource = this.source;
        IntBounds intBounds = this.anchor;
        IntBounds intBounds2 = this.first;
        IntBounds intBounds3 = this.second;
        int i = this.count;
        boolean z = this.flag;
        int i2 = this.gap;
        Function0 function0 = this.onStart;
        Function0 function02 = this.onEnd;
        TextStyleSpec textStyleSpec = this.layout;
        Function0 function03 = this.onTick;
        Function0 function04 = this.onFinish;
        Function0 function05 = this.onCancel;
        Function1 function1 = this.onEach;
        SizeSpec sizeSpec = this.size;
        long j = this.duration;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Rendering depends on bit 0 of the changed flags. When the low two bits equal 2, false is
        // passed instead of true; if nothing is rendered, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The anchor is passed as a packed size: width in the high bits, height in the low bits.
            SecondaryLayout.render(lyricSource, (long) (intBounds.right - intBounds.left) << 32 | intBounds.height() & 0xffffffffL, intBounds2, intBounds3, i, z, i2, function0, function02, textStyleSpec.trailing, textStyleSpec.leading, function03, function04, function05, function1, sizeSpec, j, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
