package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: the early next line preview's custom time row, shown while "Custom" is picked: the time in
 * delayText, and a tap opens its input dialog (the flag error).
 */
public final class CustomDelayContent implements Function3 {
    public final int kind;
    public MutableState delayText;
    public MutableState error;

    public CustomDelayContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ((AnimatedVisibilityScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        String title = Resources2.getString(R.string.title_early_next_line_preview_time, composer);
        String summary = Resources2.getString(R.string.format_ms, new Object[]{delayText.getValue()}, composer);
        MutableState dialog = error;
        SuperArrows.superArrow(title, summary, null, null, (Function0) () -> {
            dialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, false, false, composer, 0, 3568);
        return Unit.INSTANCE;
    }
}
