/*
 * Holds a dialog's inputs as mutable fields and, when invoked with a composer and a boxed Integer,
 * calls FloatRangeDialog with them. The Integer is only cast and never read, and the flags passed
 * on always come from the fixed spreadBits call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda forwarding its captured fields to TextSetting (the Apple Music page's
 * FloatRangeDialog, same eight arguments).
 */
public final class ContentLambda11 implements Function2 {
    /**
     * Passed as the seventh argument, after width and height, even though it is declared first.
     */
    public Function0 onClick;
    /**
     * Passed last, just before the composer.
     */
    public Function2 content;
    public boolean enabled;
    public String title;
    public String subtitle;
    public String summary;
    public float width;
    public float height;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.summary;
        float f = this.width;
        float f2 = this.height;
        Function0 function0 = this.onClick;
        Function2 function2 = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments follow a different order from the field declarations: enabled, title,
        // subtitle, summary, width, height, onClick, content. obj2 must be an Integer, or its cast
        // throws.
        AppleMusicOptimizationItemsKt.FloatRangeDialog(z, str, str2, str3, f, f2, function0, function2, composer, LyricSettingsUtils.spreadBits(114819073));
        return Unit.INSTANCE;
    }
}
