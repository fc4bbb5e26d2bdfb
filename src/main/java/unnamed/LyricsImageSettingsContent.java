/*
 * Renders a settings card for the lyrics image background as a composable callback on two levels.
 * Kind 0 runs inside a lazy list item: it pads the card to full width and passes a new kind-1
 * instance, carrying the same five fields, as the card's content. Kind 1, and any other kind, runs
 * inside the card: it emits a column layout node holding an item that runs the pick action, a blur
 * slider over 0..100 and a brightness slider over -100..100. Set the fields before invoke, because
 * kind 1 reads both states directly.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class LyricsImageSettingsContent implements Function3 {
    public final int kind;
    /**
     * ActivityResultLauncher that the pick action in kind 1 wraps; a new launcher instance causes
     * that action to be rebuilt.
     */
    public ActivityResultLauncher backgroundState;
    public Function2 onPick;
    public Function0 onReset;
    /**
     * Current slider values. Each state is captured by a setter lambda that is built on the first
     * composition and reused afterwards.
     */
    public MutableIntState blurState;
    public MutableIntState brightnessState;

    public LyricsImageSettingsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        // Locals shared by both branches; kind 1 reuses enabled first for the blur setter and then
        // for the brightness setter.
        Modifier colorScheme;
        Function1 enabled;
        switch (kind) {
            // Kind 0: arg0 is the lazy item scope, arg1 the composer and arg2 the changed mask.
            case 0: {
                ((LazyItemScope) arg0).getClass();
                ((Integer) arg2).intValue();
                ActivityResultLauncher backgroundState = this.backgroundState;
                Function2 onPick = this.onPick;
                Function0 onReset = this.onReset;
                MutableIntState blurState = this.blurState;
                MutableIntState brightnessState = this.brightnessState;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // The first argument is the low bit of changed. With changed = 16, changed & 0x11
                // is 16, so the second argument is false; with 17 it is 17, so it is true.
                if (composer.shouldExecute(changed & 1,
                        (changed & 0x11) != 16)) {
                    colorScheme = Modifier.Companion;
                    Modifier clip = PaddingModifiers.padding(colorScheme, 12.0f, 0.0f, 2).then(Dimens.fillMaxWidth);
                    // Copies all five fields into the kind-1 instance that becomes the card
                    // content; a field that is null here reaches kind 1 as null.
                    LyricsImageSettingsContent content = new LyricsImageSettingsContent(1);
                    content.backgroundState = backgroundState;
                    content.onPick = onPick;
                    content.onReset = onReset;
                    content.blurState = blurState;
                    content.brightnessState = brightnessState;
                    // Orders the field writes above so they complete before the instance is handed
                    // to other code.
                    VarHandle.storeStoreFence();
                    ContainerKt.card(clip, null, null, tk.J(1875749502, content, composer), composer, 24582, 14);
                } else {
                    // Skipping leaves the card that was emitted before in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind but 0: arg0 is the card's column scope. The getClass call throws if the
            // scope is null, and intValue throws if the mask is null.
            default: {
                ((ColumnScope) arg0).getClass();
                ((Integer) arg2).intValue();
                ActivityResultLauncher backgroundState = this.backgroundState;
                Function2 onPick = this.onPick;
                Function0 onReset = this.onReset;
                MutableIntState blurState = this.blurState;
                MutableIntState brightnessState = this.brightnessState;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1,
                        (changed & 0x11) != 16)) {
                    // Column measure policy with bottom arrangement and start alignment.
                    MeasurePolicy scrollState = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap composition = composer.currentLocals();
                    colorScheme = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, colorScheme);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Opens a reusable layout node: one is created while inserting, and otherwise
                    // the existing node is reused. composer.end(true) at the bottom closes it, so
                    // every item below becomes its child.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition locals and key hash into the node,
                    // syncs the hash, and then applies the materialized modifier.
                    ComposerHelpersKt.set(composer, scrollState, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, composition, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    String title = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.action_apple_music_lyrics_image_pick_background,
                            composer);
                    // Remembered values are read by position, so these reads must keep the same
                    // order on every composition. The pick action is rebuilt when the launcher
                    // instance changed or the slot still holds the sharedPool marker.
                    boolean backgroundStateConsumed = composer.changedInstance(backgroundState);
                    Object next = composer.rememberedValue();
                    Object sharedPool = AnimationDefaults2.sharedPool;
                    if (backgroundStateConsumed || next == sharedPool) {
                        next = new LauncherAction(0);
                        ((LauncherAction) next).launcher = backgroundState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(next);
                    }
                    // Settings row whose click runs the pick action; the other optional parameters
                    // are left null or false.
                    AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) next,
                            false, false, composer, 0,
                            3582);
                    title = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_lyrics_image_background_blur,
                            composer);
                    // Current blur value, shown on a slider that spans 0 to 100.
                    int intValue = blurState.getIntValue();
                    IntRange range = new IntRange(0, 100);
                    next = composer.rememberedValue();
                    // Created only on the first composition and then reused; it holds blurState.
                    if (next == sharedPool) {
                        enabled = new PreferenceSetterLambda(0);
                        ((PreferenceSetterLambda) enabled).setter = blurState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(enabled);
                    } else {
                        enabled = (Function1) next;
                    }
                    // Uses | rather than || so that both changed calls always run and use their
                    // slots. Short-circuiting would shift every later remembered read. The commit
                    // action is rebuilt when either callback changed.
                    boolean backgroundStateConsumed2 = composer.changed(onPick) | composer.changed(onReset);
                    next = composer.rememberedValue();
                    if (backgroundStateConsumed2 || next == sharedPool) {
                        next = new SliderCommitAction(0);
                        ((SliderCommitAction) next).onPick = onPick;
                        ((SliderCommitAction) next).onReset = onReset;
                        ((SliderCommitAction) next).state = blurState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(next);
                    }
                    // The slider gets the current value, its range, the setter lambda and the
                    // commit action.
                    ComponentBase.sliderItem(title, intValue, range, enabled, (Function0) next,
                            composer, 3072);
                    String title2 = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_lyrics_image_background_brightness,
                            composer);
                    int intValue3 = brightnessState.getIntValue();
                    // Brightness spans -100 to 100, which puts 0 at the middle of the slider.
                    IntRange range2 = new IntRange(-100,
                            100);
                    next = composer.rememberedValue();
                    if (next == sharedPool) {
                        // Kind 1 of the setter lambda, holding brightnessState; like the blur
                        // setter, it is built only once.
                        enabled = new PreferenceSetterLambda(1);
                        ((PreferenceSetterLambda) enabled).setter = brightnessState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(enabled);
                    } else {
                        enabled = (Function1) next;
                    }
                    // Same change check as for blur; this commit action is kind 1 and holds
                    // brightnessState.
                    backgroundStateConsumed2 = composer.changed(onPick) | composer.changed(onReset);
                    next = composer.rememberedValue();
                    if (backgroundStateConsumed2 || next == sharedPool) {
                        next = new SliderCommitAction(1);
                        ((SliderCommitAction) next).onPick = onPick;
                        ((SliderCommitAction) next).onReset = onReset;
                        ((SliderCommitAction) next).state = brightnessState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(next);
                    }
                    ComponentBase.sliderItem(title2, intValue3, range2, enabled, (Function0) next,
                            composer, 3072);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
