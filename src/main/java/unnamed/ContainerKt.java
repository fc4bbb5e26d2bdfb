package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardKt;

/**
 * miuix's Card in the shape R8 left (uk.f, ContainerKt.card/container/Container, SettingsGroupKt):
 * the corner radius was always defaulted and dropped; it goes back in, so the callers' flags still
 * fit.
 */
public final class ContainerKt {
    private ContainerKt() {
    }

    public static void card(Modifier modifier, PaddingValues insideMargin, CardColors colors, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, 0f, insideMargin, colors, content, composer, changed, defaults | 2);
    }
}
