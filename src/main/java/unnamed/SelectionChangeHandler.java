package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;

/**
 * An AOD page's choice: the state takes the chosen index and the writer stores it under the spec's
 * key (kind 6 pause style, 7 translation display, 8 next song preview position, 9 next lyric style, 10
 * song info position, 11 song info style).
 */
public final class SelectionChangeHandler implements Function1 {
    public final int kind;
    public Function2 capturedFirst;
    public AodSettingsSpec capturedSecond;
    public MutableIntState capturedThird;

    public SelectionChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // The song info styles are 1 to 3.
        int value = (Integer) index + (kind == 11 ? 1 : 0);
        String key = kind == 6 ? capturedSecond.pauseStyleKey : kind == 7 ? capturedSecond.translationDisplayKey
                : kind == 8 ? capturedSecond.nextSongPreviewPositionKey : kind == 9 ? capturedSecond.nextLyricStyleKey
                : kind == 10 ? capturedSecond.songInfoPositionKey : capturedSecond.songInfoFormatKey;
        capturedThird.setIntValue(value);
        capturedFirst.invoke(key, value);
        return Unit.INSTANCE;
    }
}
