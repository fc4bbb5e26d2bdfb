package unnamed;

import android.graphics.Bitmap;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * compose-animation's AnimatedVisibility as the decompiled screens call it (cb0.b, AnimationHelpers.b,
 * Visibility.animatedVisibility/animated): the scoped form, whose scope may come as a Row's or a
 * Column's (a static scope object stands for ColumnScopeInstance), and the unscoped form with a
 * Boolean or a MutableTransitionState. ENTER and EXIT are the defaults R8 hoisted into static fields
 * (ContentDefaults.enter/exit/typography/..., Transitions.ENTER/EXIT): fadeIn + expandVertically and
 * fadeOut + shrinkVertically.
 */
public final class AnimationHelpers {
    public static final EnterTransition ENTER = AnimationBridges.defaultEnterTransition();
    public static final ExitTransition EXIT = AnimationBridges.defaultExitTransition();

    /** The island touch page's help card item (MultiActionFunction 2's "touch_help"): SettingsSectionContent 1. */
    public static final ComposableLambda touchHelpContent = LazyLists.itemContent(1960112617, false, new SettingsSectionContent(1));

    /** The plugin page's bar action (SettingsScreenLambda 9): the first commit's download label, ToolbarActionContent 11. */
    public static final ComposableLambda g = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1356370962, false,
            new unnamed.Composer.Block(new ToolbarActionContent(11)));

    private AnimationHelpers() {
    }

    private static Function3 content(Object content) {
        return content instanceof ComposableLambda ? (Function3) content : new unnamed.Composer.Block(content);
    }

    /**
     * miuix's Slider in a short form (value, change, key points, modifier, haptics), the rest left to
     * Constants.Slider's defaults; key points given are shown. Its restart is the first commit's SlotContent 0.
     */
    public static void drawCurve(float value, Function1 onValueChange, java.util.List keyPoints, Modifier modifier,
            StepMode stepMode, unnamed.Composer composer, int changed) {
        composer.startRestartGroup(1843725210);
        Constants.Slider(value, onValueChange, modifier, true, null, 0, null, 0.0F, null, stepMode, keyPoints != null,
                keyPoints, 0.0F, composer, 0, 0, 4600);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            SlotContent restart = new SlotContent(0);
            restart.size = value;
            restart.callback = onValueChange;
            restart.items = keyPoints;
            restart.modifier = modifier;
            restart.style = stepMode;
            restart.flags = changed;
            scope.d = restart;
        }
    }

    public static void AnimatedVisibility(Object scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Object content, Composer composer, int changed, int defaults) {
        if (scope instanceof RowScope) {
            AnimatedVisibilityKt.AnimatedVisibility((RowScope) scope, visible, modifier, enter, exit, label,
                    content(content), composer, changed, defaults);
        } else {
            AnimatedVisibilityKt.AnimatedVisibility(scope instanceof ColumnScope ? (ColumnScope) scope
                    : ColumnScopeInstance.INSTANCE, visible, modifier, enter, exit, label, content(content), composer,
                    changed, defaults);
        }
    }

    /** The unscoped form; the changed flags of the visible value keep their slot, no default mask. */
    public static void animatedVisibilityFade(boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Object content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content(content), composer,
                changed, modifier == null ? 18 : 16);
    }

    public static void animatedVisibility(MutableTransitionState state, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(state, modifier, enter, exit, label, content(content), composer,
                changed, defaults);
    }

    public static void b(Object scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static void animatedVisibility(Object scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** ui's Modifier.layout with the given measure block (MeasureScope, Measurable, Constraints). */
    public static Modifier withExitTransitionModifier(Modifier modifier, Function3 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, measure);
    }

    /** The navigation rail's end divider (material3's VerticalDivider; defaults bits 1-4 give its defaults). */
    public static void animateColorLoop(int defaults, long color, Composer composer) {
        AnimatedBlocks.verticalDivider(composer, 0);
    }

    /** miuix's HorizontalDivider between a menu's parts (defaults bit 2: its colour). */
    public static void divider(int changed, int defaults, Composer composer, Modifier modifier) {
        AnimatedBlocks.horizontalDivider(modifier, composer, 0);
    }

    /**
     * One section of the album cover whitelist's list (the first commit's ConfigToggleLambda 3 adds the
     * whitelisted apps' and the others'): its title, then its apps' rows (ListItemContent, their switch
     * handing onChange the package and the new state), or, with none, the loading or no-apps card
     * (ContentLambda8 1). The first commit calls it and holds no body for it.
     */
    public static void addPagedSection(Object host, String key, int title, java.util.ArrayList apps, java.util.Set whitelist,
            boolean loading, kotlin.jvm.functions.Function2 onChange) {
        LazyLists.item(host, key, LazyLists.itemContent(key.hashCode(), true, (Function3) (scope, composer, changed) -> {
            SmallTitles.smallTitle(Resources2.stringResource(title, (Composer) composer), null, (Composer) composer, 2);
            return kotlin.Unit.INSTANCE;
        }), 2);
        if (apps.isEmpty()) {
            ContentLambda8 empty = new ContentLambda8(1);
            empty.loading = loading;
            LazyLists.item(host, key + "_empty", LazyLists.itemContent(key.hashCode() + 1, true, empty), 2);
            return;
        }
        ListItemContent rows = new ListItemContent();
        rows.items = apps;
        rows.labels = apps;
        rows.loadedEntries = whitelist;
        rows.onLoaded = onChange;
        ItemBlockLambda type = new ItemBlockLambda(1);
        type.items = apps;
        ((androidx.compose.foundation.lazy.LazyListScope) host).items(apps.size(),
                index -> ((InstalledApp) apps.get(index)).app.packageName, type, (kotlin.jvm.functions.Function4) LazyLists.itemContent(key.hashCode() + 2, true, rows));
    }

    /** One row of the album cover whitelist (ListItemContent): AlbumCoverItems.AlbumCoverItem. */
    public static void AlbumCoverItem(AppInfo app, Bitmap icon, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        AlbumCoverItems.AlbumCoverItem(app, icon, checked, onCheckedChange, composer, 0);
    }

    /**
     * miuix's HSV sliders (the colour card, ContentLambda 1): the hue, the saturation and the brightness, HsvSliders' stand-ins.
     * The third-from-last argument is the slider's haptic mode (StepMode, as the first commit's restarts type it; the card
     * leaves it to its default). The hue and brightness sliders restart through the first commit's LyricBlockPainter and
     * CapturedComposable.
     */
    public static void singleSlider(float hue, kotlin.jvm.functions.Function1 onChange, StepMode hapticEffect, Composer composer, int changed, int defaults) {
        unnamed.Composer av = unnamed.Composer.of(composer).startRestartGroup(-1113460542);
        HsvSliders.hue(hue, onChange, av);
        ItemKey2 scope = av.endRestartGroup();
        if (scope != null) {
            LyricBlockPainter restart = new LyricBlockPainter();
            restart.radius = hue;
            restart.drawer = onChange;
            restart.style = hapticEffect;
            restart.flags = changed;
            restart.count = defaults;
            scope.block = restart;
        }
    }

    public static void doubleSlider(float hue, float saturation, kotlin.jvm.functions.Function1 onChange, StepMode hapticEffect, Composer composer,
            int changed, int defaults) {
        HsvSliders.saturation(hue, saturation, onChange, unnamed.Composer.of(composer));
    }

    public static void tripleSlider(float hue, float saturation, float value, kotlin.jvm.functions.Function1 onChange, StepMode hapticEffect,
            Composer composer, int changed, int defaults) {
        unnamed.Composer av = unnamed.Composer.of(composer).startRestartGroup(-1454405393);
        HsvSliders.value(hue, saturation, value, onChange, av);
        ItemKey2 scope = av.endRestartGroup();
        if (scope != null) {
            CapturedComposable restart = new CapturedComposable();
            restart.leftOffset = hue;
            restart.topOffset = saturation;
            restart.spacing = value;
            restart.content = onChange;
            restart.state = hapticEffect;
            restart.changedFlags = changed;
            restart.defaultFlags = defaults;
            scope.block = restart;
        }
    }
}
