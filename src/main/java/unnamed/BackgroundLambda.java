package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The lyric settings list's online translation sources item: kind 0 is its card, any other kind the
 * row inside, whose tap opens the online translation sources page through the navigator state.
 */
public final class BackgroundLambda implements Function3 {
    public final int kind;
    public AppContext state;

    public BackgroundLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 0) {
            ((LazyItemScope) scopeArg).getClass();
            if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
                BackgroundLambda row = new BackgroundLambda(1);
                row.state = state;
                ContainerKt.card(modifier, null, null, tk.J(1245224181, row, composer), composer, 24582, 14);
            } else {
                composer.T();
            }
            return Unit.INSTANCE;
        }
        ((ColumnScope) scopeArg).getClass();
        AppContext navigator = state;
        SuperArrows.superArrow(Resources2.getString(R.string.title_online_translation_sources, composer), null, null,
                null, (Function0) () -> {
                    navigator.navigate(Route.OnlineTranslationSources.INSTANCE);
                    return Unit.INSTANCE;
                }, false, false, composer, 0, 3582);
        return Unit.INSTANCE;
    }
}
