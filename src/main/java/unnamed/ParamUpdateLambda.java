/*
 * Re-invokes the LabeledText composable with arguments held in its sixteen fields, when called
 * with a Composer and an integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class ParamUpdateLambda implements Function2 {

    public String title;
    public int count;
    public boolean expanded;
    public int flagsB;
    public Modifier state;
    public int flagsC;
    public TextAlign sizeSpec;
    public int width;
    public int flagsA;
    public int height;
    public long offsetA;
    public TextStyle shape;
    public long offsetB;
    public long timeout;
    public FontWeight theme;
    public long durationMs;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        Modifier modifier = this.state;
        long j = this.offsetA;
        long j2 = this.offsetB;
        FontWeight fontWeight = this.theme;
        long j3 = this.timeout;
        TextAlign sizeSpec = this.sizeSpec;
        long j4 = this.durationMs;
        int i = this.count;
        boolean z = this.expanded;
        int i2 = this.width;
        int i3 = this.height;
        TextStyle textStyle2 = this.shape;
        int i4 = this.flagsA;
        int i5 = this.flagsB;
        int i6 = this.flagsC;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments go by position, so state supplies the Modifier, sizeSpec the TextAlign, theme
        // the FontWeight and shape the TextStyle. flagsA gets bit 0 set before spreadBits, flagsB
        // goes through spreadBits unchanged, and flagsC is passed as is.
        LyricSettingsUtils.LabeledText(str, modifier, j, j2, fontWeight, j3, sizeSpec, j4, i, z, i2, i3, textStyle2, composer, LyricSettingsUtils.spreadBits(i4 | 1), LyricSettingsUtils.spreadBits(i5), i6);
        return Unit.INSTANCE;
    }
}
