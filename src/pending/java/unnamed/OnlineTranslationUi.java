package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences;
import com.jalleria.hyperlyricsenhanced.online.model.Source;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Composables for the online translation settings screen, plus the fixed list of supported music
 * apps.
 */
public abstract class OnlineTranslationUi {

    // The members whose callers compile (musicApps, ShowOnlineTranslationSources) are in src/main/java/unnamed/OnlineTranslationUi.java.

    /**
     * Draws the app icon in a 40 dp box, or the default icon when the drawable is null.
     */
    public static final void ShowAppIcon(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(-1289597977);
        // Bits 0..2 describe the drawable: 4 means changed and 2 means unchanged, on top of the
        // caller's flags.
        int dirty = (composer.changed(drawable) ? 4 : 2) | changed;
        // A low-bit value of 2 (unchanged) lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier size = Dimens.size(Modifier.Companion, 40.0F);
            MeasurePolicy boxMeasurePolicy = BoxLayoutFactory.boxMeasurePolicy(Alignment.TOP_START, false);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionKey();
            Modifier resolvedSize = ComposedModifierKt.materializeModifier(composer, size);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, boxMeasurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, Integer.valueOf(compoundKeyHash), ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.finish(composer);
            ComposerHelpersKt.set(composer, resolvedSize, ComposeConstants.SET_MODIFIER);
            if (drawable != null) {
                composer.startMovableGroup(-38590421);
                boolean drawableChanged = composer.changed(drawable);
                Object drawBlock = composer.rememberedValue();
                // The draw block is rebuilt only when the drawable changes or nothing is
                // remembered yet, so the same lambda survives recompositions.
                if (drawableChanged || drawBlock == AnimationDefaults2.sharedPool) {
                    DrawableViewFactory drawableDrawer = new DrawableViewFactory(1);
                    drawBlock = drawableDrawer;
                    drawableDrawer.instancesArray = drawable;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(drawBlock);
                }
                AppIconHelper.drawWithCanvas((Function1) drawBlock, Dimens.DEFAULT_MODIFIER, null, composer, 48, 4);
                composer.endReplaceableGroup(false);
            } else {
                // No icon available: show the default one instead
                composer.startMovableGroup(-38248336);
                LabelKt.Label(TextDrawer.defaultIcon(), null, AppVersionConstants.padding(Dimens.DEFAULT_MODIFIER, 6.0F), 0L, composer, 432, 8);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Any restart scope re-invokes this function with the same drawable.
        ItemKey2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IconLambda iParams = new IconLambda(1);
            iParams.instancesArray = drawable;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = iParams;
        }
    }

    /**
     * One toggle row for an app's lyrics translation, with the icon drawn in the leading slot.
     */
    public static final void ShowTranslationSummary(KnownModuleEntry title, String summary, Drawable icon, boolean checked, Function1 function1, Composer composer, int changed) {
        composer.startRestartGroup(29350233);
        // Each parameter takes three bits: title 0..2, summary 4..6, icon 7..9, checked 10..12,
        // function1 13..15. The high value means changed and the low value means unchanged.
        int dirty = changed | (composer.changedInstance(title) ? 4 : 2) | (composer.changedInstance(summary) ? 32 : 16)
                | (composer.changed(icon) ? 256 : 128) | (composer.changedBoolean(checked) ? 2048 : 1024)
                | (composer.changed(function1) ? 16384 : 8192);
        // All-unchanged is 2|16|128|1024|8192 = 9362, so the body is skipped only when every
        // argument is flagged unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Throws NullPointerException when title is null.
            title.getClass();
            String stringResource = Resources2.stringResource(R.string.summary_online_translation_app_lyrics_translation, composer);
            IconLambda nParams = new IconLambda(0);
            nParams.instancesArray = icon;
            VarHandle.storeStoreFence();
            ComposableLambda wa = tk.J(-2078199114, nParams, composer);
            // >>9 moves the checked bits to 1..2 (mask 0xe) and the function1 bits to 4..5 (mask
            // 0x70); dirty<<3 & 0x380 moves the summary bits from 4..5 to 7..8.
            int shifted = dirty >> 9;
            NodeInvalidator.toggleRow(checked, function1, summary, stringResource, wa, false, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc00000) | dirty << 3 & 0x380, 16216);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures all five arguments so recomposition repeats the same call.
        ItemKey2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            TranslationToggleLambda iParams = new TranslationToggleLambda(1);
            iParams.firstLetter = title;
            iParams.length = summary;
            iParams.packageName = icon;
            iParams.name = checked;
            iParams.description = function1;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = iParams;
        }
    }
}
