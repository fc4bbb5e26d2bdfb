/*
 * Callback that returns, as a Boolean, what SourcePriorityKt.moveSource reports for the held
 * source and four states. It passes step -1 when mode is 0.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.Source;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BooleanCheckTask implements Function0 {
    public Source source;
    public MutableState first;
    public MutableState second;
    public MutableState third;
    public MutableState fourth;
    public final int mode;
    
    public BooleanCheckTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Any nonzero mode, not only 1, selects step +1. Both branches pass the same five fields
        // unchanged.
        if (this.mode != 0) {
            return Boolean.valueOf(SourcePriorityKt.moveSource(this.source, this.first, this.second, this.third, this.fourth, 1));
        }
        return Boolean.valueOf(SourcePriorityKt.moveSource(this.source, this.first, this.second, this.third, this.fourth, -1));
    }
}
