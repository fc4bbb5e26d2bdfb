/*
 * Composable lambda that holds eighteen captured arguments and passes them, with the composer, to
 * ConfigProvider.content on each invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextBlockPainter implements Function2 {
    public String text;
    public long startNanos;
    public long endNanos;
    public long holdNanos;
    public String label;
    public long offsetNanos;
    public Function2 onDraw;
    public ContentLambda segment;
    public float left;
    public float top;
    public float right;
    public BorderSpec style;
    public Modifier shape;
    public String tag;
    public boolean visible;
    public Function2 onLayout;
    public int rowIndex;
    public int columnIndex;

    /**
     * The incoming Integer is only null-checked through getClass and is otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        long j = this.startNanos;
        long j2 = this.endNanos;
        long j3 = this.holdNanos;
        String str2 = this.label;
        long j4 = this.offsetNanos;
        Function2 function2 = this.onDraw;
        ContentLambda contentLambda = this.segment;
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        BorderSpec borderSpec = this.style;
        Modifier modifier = this.shape;
        String str3 = this.tag;
        boolean z = this.visible;
        Function2 function22 = this.onLayout;
        int i = this.rowIndex;
        int i2 = this.columnIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // rowIndex gets bit 0 set before spreadBits while columnIndex is spread unchanged. For
        // example, rowIndex 4 is spread as 5.
        ConfigProvider.content(str, j, j2, j3, str2, j4, function2, contentLambda, f, f2, f3, borderSpec, modifier, str3, z, function22, composer, LyricSettingsUtils.spreadBits(i | 1), LyricSettingsUtils.spreadBits(i2));
        return Unit.INSTANCE;
    }
}
