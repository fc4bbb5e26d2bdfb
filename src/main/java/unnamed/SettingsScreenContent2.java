package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body for the settings cards: the constructor's selector picks which body runs, and
 * every call takes (scope, composer, change flags) and returns Unit.
 */
// The selectors whose callers compile; the others are still in src/pending/java/unnamed/SettingsScreenContent2.java.
public final class SettingsScreenContent2 implements Function3 {
    public final int selector;

    public SettingsScreenContent2(int i) {
        this.selector = i;
    }

    /**
     * Shows the section title above the provider plugin list. The check at the top works the same
     * way as in the other selectors.
     */
    private final Object renderProviderPlugins(Object obj, Object obj2, Object obj3) {
        LazyItemScope Card = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The section is redrawn unless the masked flags equal exactly 16 and bit 0 is clear. For
        // example, 16 skips and keeps the previous output, while 17 or 0 runs the body. This body
        // never reads the scope, so its change bits are not checked.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            TextLabels.LabeledText(Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.setup_available_provider_plugins, composer), PaddingModifiers.padding(SetupComponents.applyThemeAnimation(3, 54, composer, Dimens.fillMaxWidth), 16.0f, 8.0f, 0.0f, 0.0f, 12), 0L, TextUnits.sp(18), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262060);
        }
        return Unit.INSTANCE;
    }

    // Each selector value renders the body of a different settings card.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 28:
                // Kept in its own method. It shares the skip rule used by the other cards.
                return renderProviderPlugins(obj, obj2, obj3);
            default:
                // Reached for selector 29 and for any value outside 0 to 28.
                LazyItemScope Card25 = (LazyItemScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                if (!composer30.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    composer30.skipToGroupEnd();
                } else {
                    ContainerKt.card(SetupComponents.applyThemeAnimation(4, 54, composer30, Dimens.fillMaxWidth), null, null, ProviderLambdas.providersContent, composer30, 24576, 14);
                }
                return Unit.INSTANCE;
        }
    }
}
