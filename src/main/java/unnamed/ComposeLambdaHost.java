package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

/** Compose lambda host; the constructor argument selects which captured content is rendered. */
// The cases whose callers compile; the others are still in src/pending/java/unnamed/ComposeLambdaHost.java.
public final class ComposeLambdaHost implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 each map to one renderer, and any other value,
     * including negatives, falls through to SettingsUtils_Action.
     */
    public final int caseIndex;
    /**
     * The four captured fields are filled in after construction. Each branch casts them to its own
     * types, so setting them for one caseIndex and using another throws ClassCastException.
     */
    public Object capturedE;
    public Object capturedG;
    public Object capturedF;
    public Object capturedH;

    public ComposeLambdaHost(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
    switch (caseIndex) {
        case 2: {
            return LayoutAdjustmentHelper_SettingConfig((Composer)p1, ((Integer)p2).intValue());
        }
        case 4: {
            return AudioEffectsHelper((Composer)p1, ((Integer)p2).intValue());
        }
        default: {
            return Unit.INSTANCE;
        }
    }
    }

    /**
     * Column with a 12-unit fixed gap holding a decoration, a card with dialog content, and a
     * full-width confirm button.
     */
    private Object LayoutAdjustmentHelper_SettingConfig(Composer composer, int changed) {
        Context context = (Context)capturedF;
        SharedPreferences preferences = (SharedPreferences)capturedG;
        MutableState contentState = (MutableState)capturedE;
        MutableState resultState = (MutableState)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(
                Arrangements.spacedBy(12.0f),
                Alignment.Companion.getStart(),
                composer,
                6
            );
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap colorScheme = composer.currentCompositionLocalMap();
            Modifier scopedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposerHelpersKt.update(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.update(composer, colorScheme, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.update(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.reconcile(composer);
            ComposerHelpersKt.update(composer, scopedModifier, ComposeConstants.SET_MODIFIER);
            Modifier modifier = Dimens.fillWidth;
            LyricsUtils.enhancedVersionNotice(modifier, false, composer, 48, 5);
            // The card content lambda is rebuilt on every composition rather than remembered. It
            // captures contentState and context.
            DialogContentLambda contentHost = new DialogContentLambda(1);
            contentHost.capturedE = contentState;
            contentHost.capturedF = context;
            VarHandle.storeStoreFence();
            ContainerKt.card(
                modifier,
                null,
                null,
                tk.J(1096761853, contentHost, composer),
                composer,
                24582,
                14
            );
            String confirmLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.confirm, composer);
            TextButtonColors buttonColors = ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15);
            // The confirm action is rebuilt when context or preferences is a different instance.
            // resultState is captured but not a key.
            boolean cached = composer.changedInstance(context) | composer.changedInstance(preferences);
            Object nextAction = composer.rememberedValue();
            if (cached || nextAction == AnimationDefaults2.sharedPool) {
                DispatchFunction dispatchFunction = new DispatchFunction(19);
                nextAction = dispatchFunction;
                dispatchFunction.secondCapture = context;
                dispatchFunction.firstCapture = preferences;
                dispatchFunction.thirdCapture = resultState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextAction);
            }

            // This button gets the full-width modifier instead of a weight, unlike the paired
            // buttons in the other branches.
            AlertDialog.textButton(
                confirmLabel,
                (Function0)nextAction,
                modifier,
                false,
                0.0f,
                0.0f,
                0.0f,
                buttonColors,
                null,
                null,
                null,
                composer,
                384,
                3960
            );
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    private Object AudioEffectsHelper(Composer composer, int changed) {
        List colorValues = (List)capturedF;
        ArrayList items = (ArrayList)capturedG;
        SharedPreferences preferences = (SharedPreferences)capturedE;
        pk2 colorState = (pk2)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String resourceLabel = Resources2.stringResource(
                com.jalleria.hyperlyricsenhanced.R.string.title_audio_rhythm_cover_color, composer);
            // indexOf returns -1 when the current value is not in colorValues, and coerceAtLeast
            // turns that into 0. With values [a, b] and a current value of c, the first item is
            // shown as selected.
            int selectedIndex = RangesKt.coerceAtLeast(
                colorValues.indexOf(Integer.valueOf(colorState.getIntValue())), 0);
            // colorState is captured but not a key. The handler is rebuilt only when colorValues
            // or preferences changes instance.
            boolean cached = composer.changedInstance(colorValues) | composer.changedInstance(preferences);
            Object nextCallback = composer.rememberedValue();
            if (cached || nextCallback == AnimationDefaults2.sharedPool) {
                IslandPreferenceSetter onSelected = new IslandPreferenceSetter(1);
                nextCallback = onSelected;
                onSelected.items = colorValues;
                onSelected.target = colorState;
                onSelected.prefs = preferences;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextCallback);
            }

            SuperDropdowns.superDropdown(
                items,
                selectedIndex,
                resourceLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                (Function1)nextCallback,
                composer,
                0,
                0,
                65528
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
