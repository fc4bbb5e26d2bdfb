/*
 * Composable wrapper that stores twelve arguments and two flag words for
 * ContentLambda.invokeContent. Each invoke takes the Composer from its first argument and forwards
 * the stored values unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollPanelLambda implements Function2 {
    public ContentLambda content;
    public int changedFirst;
    public int changedSecond;
    /**
     * value1 to value12 are passed to invokeContent in numeric order, the reverse of their
     * declaration order here.
     */
    public Object value12;
    public Object value11;
    public Object value10;
    public Object value9;
    public Object value8;
    public Object value7;
    public Object value6;
    public Object value5;
    public Object value4;
    public Object value3;
    public Object value2;
    public Object value1;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContentLambda content = this.content;
        Object value1 = this.value1;
        Object value2 = this.value2;
        Object value3 = this.value3;
        Object value4 = this.value4;
        Object value5 = this.value5;
        Object value6 = this.value6;
        Object value7 = this.value7;
        Object value8 = this.value8;
        Object value9 = this.value9;
        Object value10 = this.value10;
        Object value11 = this.value11;
        Object value12 = this.value12;
        int changedFirst = this.changedFirst;
        int changedSecond = this.changedSecond;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both flag words go through LyricSettingsUtils.spreadBits, and only the first one has bit
        // 0 forced on.
        content.invokeContent(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, composer, LyricSettingsUtils.spreadBits(changedFirst) | 1, LyricSettingsUtils.spreadBits(changedSecond));
        return Unit.INSTANCE;
    }
}
