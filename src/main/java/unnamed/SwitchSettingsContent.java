package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose content lambda whose meaning depends on kind. Kind 0 builds up to three switch tiles.
 * Any other kind draws a column of three toggle rows and reads the same fields as different types,
 * so the fields must be filled to match kind.
 */
// The kind whose callers compile (the lyric translation page's switches); kind 0 is still in
// src/pending/java/unnamed/SwitchSettingsContent.java.
public final class SwitchSettingsContent implements Function3 {
    public final int kind;

    public boolean hyperIslandEnabled;
    public boolean hyperIslandState;
    public Function1 onHyperIslandChanged;
    public boolean aodLyricsEnabled;
    public boolean aodLyricsState;
    public Function1 onAodLyricsChanged;
    public boolean dynamicIslandEnabled;
    public Object dynamicIslandStateHolder;

    public SwitchSettingsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerObject, Object flags) {
        switch (this.kind) {
            default: {
                // In this branch the listener fields hold the three translation listeners, and the
                // boolean fields are passed straight to NodeInvalidator.l. A field of the wrong
                // type fails at these casts.
                HookToggleListener2 translationOnlyListener = (HookToggleListener2) this.onHyperIslandChanged;
                HookToggleListener2 swapTranslationListener = (HookToggleListener2) this.onAodLyricsChanged;
                PreferenceChangeHandler adjacentTranslationListener = (PreferenceChangeHandler) this.dynamicIslandStateHolder;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                if (!composer.Q(changed & 1, (changed & 17) != 16)) {
                    composer.T();
                }
                else {
                    MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    }
                    else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, modifier, ComposeConstants.SET_MODIFIER);
                    SuperSwitches.superSwitch(this.hyperIslandEnabled, translationOnlyListener, Resources2.Y(R.string.title_translation_only, composer), null, null, this.hyperIslandState, composer, 0, 8184);
                    SuperSwitches.superSwitch(this.aodLyricsEnabled, swapTranslationListener, Resources2.Y(R.string.title_swap_translation, composer), null, null, this.hyperIslandState, composer, 0, 8184);
                    // Only this third row gets a summary, and its sixth argument needs both
                    // hyperIslandState and aodLyricsState.
                    SuperSwitches.superSwitch(this.dynamicIslandEnabled, adjacentTranslationListener, Resources2.Y(R.string.title_adjacent_background_translation, composer), Resources2.Y(R.string.summary_adjacent_background_translation, composer), null, this.hyperIslandState && this.aodLyricsState, composer, 0, 8152);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
