/*
 * Renders a settings screen as a three-argument composable: padding values, the composer and an
 * integer of changed flags. It shows two content-width sliders, two padding sliders and a font
 * value item. Each one reads a state holder and gets a remembered toggle, plus a remembered writer
 * that captures the same holders and the shared preferences. It then opens a box holding a lazy
 * column whose content is a PlayerLayoutBuilder loaded with every state field. invoke only reads
 * the fields, and only themeState is checked for null, so the others must be set before it runs.
 */
package unnamed;

import android.content.SharedPreferences;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;

public final class SettingsPageContent implements Function3 {
    public List lyricItems;
    public ArrayList listE;
    public ArrayList listF;
    public ArrayList leftPaddingStates;
    public ArrayList rightPaddingStates;
    public MutableState dynamicWidth;
    public MutableState duetFixedLength;
    public MutableState leftAlbum;
    public ComposableLambda coverStyleContent;
    public MutableIntState lyricMode;
    public MutableState shortLyricSongInfo;
    public MutableState interludeMinimal;
    public MutableIntState interludeRight;
    public ComposableLambda rhythmContent;
    public ComposableLambda waveColorContent;
    public MutableState rightIcon;
    public MutableIntState pureMusicMode;
    public MutableState lyricSource;
    public MutableIntState nextLineMode;
    public MutableState nextLyricLine;
    public MutableIntState progressColorMode;
    public MutableIntState progressStyle;
    public MutableIntState contentLeft;
    public MutableIntState contentRight;
    public MutableIntState previewStyle;
    public MutableIntState previewPosition;
    public MutableIntState previewWeight;
    public MutableIntState previewDuration;
    /**
     * Captured by every writer lambda and by the builder, and used as a remember key for each of
     * them, so a new prefs instance rebuilds them all on the next pass.
     */
    public SharedPreferences prefs;
    public MutableState forceNextSongAtEnd;
    public MutableIntState behaviorAfterPause;
    /**
     * When null, the box gets the plain Modifier.Companion; otherwise it gets the layer backdrop
     * built from this value.
     */
    public BackdropSupport.Backdrop themeState;
    public MutableState widthState;
    /**
     * Besides gating both width sliders, this is captured as rangeState by both width-range
     * lambdas and handed to the builder.
     */
    public MutableState dynamicLimit;
    public MutableIntState widthHolder;
    public MutableState widthStateB;
    public MutableIntState widthHolderB;
    public MutableState paddingStateA;
    public MutableIntState paddingHolderC;
    public MutableIntState paddingHolderD;
    public MutableState paddingStateB;
    public MutableIntState paddingHolderE;
    public MutableIntState paddingHolderF;
    public MutableState fontState;
    public MutableIntState fontHolder;
    /**
     * Only used to build the scroll modifier placed on the lazy column.
     */
    public ScrollBehavior scrollState;
    public ArrayList leftWidthStates;
    public ArrayList rightWidthStates;
    public AppContext stateHolder;
    public ArrayList listA;
    public ArrayList listB;
    public ArrayList listC;
    public ArrayList listD;

    /**
     * Decides from the flag bits whether to build the screen or skip it. Example: intValue 0 with
     * a changed padding argument becomes 4, and 4 & 19 is 4, not 18, so the second shouldExecute
     * argument is true. With intValue 18, the mask 6 bits are already set, 18 & 19 equals 18, and
     * the argument is false.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues dimensionProvider = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bits under mask 6 hold the padding argument's change state; only when both are clear is
        // the composer asked, storing 4 for changed and 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(dimensionProvider) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The list starts at item 0 with offset 0, and the state is created before any slider
            // so the column and its scroll position share this one object.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            boolean z = false;
            // The left width slider is enabled only when its own toggle is on and dynamicLimit reads
            // false.
            if (((Boolean) widthState.getValue()).booleanValue() && !IslandSettingsHelp.buildIslandSettings$lambda$27(dynamicLimit)) {
                z = true;
            }
            String title = Resources2.getString(R.string.title_left_content_width, composer);
            String description = Resources2.getString(R.string.label_content_width_range, composer);
            int leftWidth = widthHolder.getIntValue();
            // AnimationDefaults2.sharedPool is the marker for an empty remembered slot; the toggle
            // is built on the first pass only, capturing widthState, and is reused afterwards
            // because it has no key.
            Object enabled = composer.rememberedValue();
            if (enabled == AnimationDefaults2.sharedPool) {
                ClickLambda clickLambda = new ClickLambda(8);
                enabled = clickLambda;
                clickLambda.state = widthState;
                // The fence keeps the field write ordered before the store that publishes the
                // lambda to the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(enabled);
            }
            Function0 value = (Function0) enabled;
            // Unlike the toggle, the range lambda is keyed on the prefs instance, so a new prefs
            // object or an empty slot builds one capturing dynamicLimit, widthHolder and prefs.
            boolean prefsChanged = composer.changedInstance(prefs);
            Object obj5 = composer.rememberedValue();
            if (prefsChanged || obj5 == AnimationDefaults2.sharedPool) {
                WidthRangeLambda lambda = new WidthRangeLambda(0);
                obj5 = lambda;
                lambda.rangeState = dynamicLimit;
                lambda.valueHolder = widthHolder;
                lambda.prefs = prefs;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(obj5);
            }
            // The slider gets the fixed limits 0 and 500, the current holder value, the toggle as
            // its Function0 and the range lambda as its Function1.
            ComposeSubcomposer.widthSlider(z, title, description, leftWidth, 0, 500, value, (Function1) obj5, composer, 14352384);
            // This shares dynamicLimit with the left slider, so setting the range flag disables both
            // width sliders.
            boolean booleanValue = ((Boolean) widthStateB.getValue()).booleanValue() && !IslandSettingsHelp.buildIslandSettings$lambda$27(dynamicLimit);
            String title2 = Resources2.getString(R.string.title_right_content_width, composer);
            String description2 = Resources2.getString(R.string.label_content_width_range, composer);
            int rightWidth = widthHolderB.getIntValue();
            // Same pattern as the left slider, but with ClickLambda kind 9 on widthStateB and
            // WidthRangeLambda kind 1 on widthHolderB; these remembered values are read in call
            // order, so keep the blocks in this sequence.
            Object function0 = composer.rememberedValue();
            if (function0 == AnimationDefaults2.sharedPool) {
                ClickLambda lambda2 = new ClickLambda(9);
                function0 = lambda2;
                lambda2.state = widthStateB;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(function0);
            }
            Function0 content = (Function0) function0;
            boolean prefsChanged2 = composer.changedInstance(prefs);
            Object obj6 = composer.rememberedValue();
            if (prefsChanged2 || obj6 == AnimationDefaults2.sharedPool) {
                WidthRangeLambda lambda3 = new WidthRangeLambda(1);
                obj6 = lambda3;
                lambda3.rangeState = dynamicLimit;
                lambda3.valueHolder = widthHolderB;
                lambda3.prefs = prefs;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(obj6);
            }
            ComposeSubcomposer.widthSlider(booleanValue, title2, description2, rightWidth, 0, 500, content, (Function1) obj6, composer, 14352384);
            // The padding sliders depend only on their own toggle, not on dynamicLimit.
            boolean booleanValue2 = ((Boolean) paddingStateA.getValue()).booleanValue();
            String title3 = Resources2.getString(R.string.title_left_padding, composer);
            int leftStart = paddingHolderC.getIntValue();
            int leftEnd = paddingHolderD.getIntValue();
            Object action = composer.rememberedValue();
            if (action == AnimationDefaults2.sharedPool) {
                ClickLambda clickLambda3 = new ClickLambda(10);
                action = clickLambda3;
                clickLambda3.state = paddingStateA;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action);
            }
            Function0 function02 = (Function0) action;
            boolean prefsChanged3 = composer.changedInstance(prefs);
            Object preview = composer.rememberedValue();
            // Each padding updater captures both holders for one side plus prefs and is passed as
            // a Function2, taking two values where the width lambdas take one.
            if (prefsChanged3 || preview == AnimationDefaults2.sharedPool) {
                IslandPaddingUpdater lambda4 = new IslandPaddingUpdater(0);
                preview = lambda4;
                lambda4.paddingLeft = paddingHolderC;
                lambda4.paddingRight = paddingHolderD;
                lambda4.prefs = prefs;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(preview);
            }
            // leftStart and leftEnd are read before the call, so the slider shows the holder
            // values current on this pass.
            ComposeSubcomposer.paddingSlider(booleanValue2, title3, leftStart, leftEnd, function02, (Function2) preview, composer, 24576);
            boolean booleanValue3 = ((Boolean) paddingStateB.getValue()).booleanValue();
            String title4 = Resources2.getString(R.string.title_right_padding, composer);
            int rightStart = paddingHolderE.getIntValue();
            int rightEnd = paddingHolderF.getIntValue();
            Object key = composer.rememberedValue();
            if (key == AnimationDefaults2.sharedPool) {
                ClickLambda lambda5 = new ClickLambda(11);
                key = lambda5;
                lambda5.state = paddingStateB;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(key);
            }
            Function0 function03 = (Function0) key;
            boolean prefsChanged4 = composer.changedInstance(prefs);
            Object paddingValues = composer.rememberedValue();
            if (prefsChanged4 || paddingValues == AnimationDefaults2.sharedPool) {
                IslandPaddingUpdater lambda6 = new IslandPaddingUpdater(1);
                paddingValues = lambda6;
                lambda6.paddingLeft = paddingHolderE;
                lambda6.paddingRight = paddingHolderF;
                lambda6.prefs = prefs;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(paddingValues);
            }
            ComposeSubcomposer.paddingSlider(booleanValue3, title4, rightStart, rightEnd, function03, (Function2) paddingValues, composer, 24576);
            // The font item follows the same toggle-and-writer pattern: ClickLambda kind 12 on
            // fontState, and PrefWriteAction kind 21 capturing fontHolder as settings together
            // with prefs.
            boolean fontEnabled = ((Boolean) fontState.getValue()).booleanValue();
            int fontValue = fontHolder.getIntValue();
            Object toggle = composer.rememberedValue();
            if (toggle == AnimationDefaults2.sharedPool) {
                ClickLambda clickLambda4 = new ClickLambda(12);
                toggle = clickLambda4;
                clickLambda4.state = fontState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(toggle);
            }
            Function0 function04 = (Function0) toggle;
            boolean prefsChanged5 = composer.changedInstance(prefs);
            Object storeValue = composer.rememberedValue();
            if (prefsChanged5 || storeValue == AnimationDefaults2.sharedPool) {
                PrefWriteAction action2 = new PrefWriteAction(21);
                storeValue = action2;
                action2.settings = fontHolder;
                action2.prefs = prefs;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(storeValue);
            }
            AppVersionConstants.valueItem(fontEnabled, fontValue, function04, (Function1) storeValue, composer, 384);
            // Only top and bottom are taken from the padding argument; start and end are fixed at
            // 0 in the remembered PaddingValues, which is rebuilt when either float changes.
            float top = PaddingModifiers.top(dimensionProvider);
            float bottom = PaddingModifiers.bottom(dimensionProvider);
            // The non-short-circuit | makes both changed calls run on every pass, so the
            // number of composer calls stays the same.
            boolean paddingChanged = composer.changed(top) | composer.changed(bottom);
            Object padding = composer.rememberedValue();
            if (paddingChanged || padding == AnimationDefaults2.sharedPool) {
                padding = PaddingModifiers.paddingValues(0.0f, top, 0.0f, bottom);
                composer.updateRememberedValue(padding);
            }
            PaddingValues values = (PaddingValues) padding;
            Modifier modifier = themeState != null ? BackdropSupport.layerBackdrop(themeState) : Modifier.Companion;
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, local map and materialized modifier are collected before the node
            // opens, because they are written into it right after.
            int keyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // A new node is created only while inserting; on other passes the existing node is
            // reused and the set calls below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // These set calls must come after createNode or useNode because they write into the
            // node just opened; the modifier is set last, after applyKeyHash.
            ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.applyKeyHash(composer);
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
            // The scroll modifier, built with true and scrollState, becomes the lazy column's
            // modifier.
            Modifier scrollModifier = ComposableSingletons.scrollModifier(true, scrollState);
            // The | runs every changedInstance call on each pass. The builder is rebuilt when
            // prefs, stateHolder or any list instance changes. The toggle and index states are
            // captured without acting as keys.
            boolean listsChanged = composer.changedInstance(prefs) | composer.changedInstance(leftWidthStates) | composer.changedInstance(rightWidthStates)
                    | composer.changedInstance(stateHolder) | composer.changedInstance(listA) | composer.changedInstance(listB)
                    | composer.changedInstance(listC) | composer.changedInstance(listD) | composer.changedInstance(lyricItems)
                    | composer.changedInstance(listE) | composer.changedInstance(listF) | composer.changedInstance(leftPaddingStates)
                    | composer.changedInstance(rightPaddingStates);
            Object action3 = composer.rememberedValue();
            if (listsChanged || action3 == AnimationDefaults2.sharedPool) {
                // Each setter receives the field written on its line, and the setter names differ
                // from the field names, so trace a value by the field passed rather than by the
                // setter.
                PlayerLayoutBuilder value2 = new PlayerLayoutBuilder();
                action3 = value2;
                value2.setPreferences(prefs);
                value2.setTimeState(dynamicWidth);
                value2.setDurationState(duetFixedLength);
                value2.setProgressState(dynamicLimit);
                value2.setVolumeState(widthState);
                value2.setCoverState(widthStateB);
                value2.setPlayButton(widthHolder);
                value2.setPreviousButton(widthHolderB);
                value2.setNextButton(paddingHolderC);
                value2.setRepeatButton(paddingHolderD);
                value2.setShuffleState(paddingStateA);
                value2.setFavoriteButton(paddingHolderE);
                value2.setMoreButton(paddingHolderF);
                value2.setRhythmState(paddingStateB);
                value2.setRhythmSource(leftAlbum);
                value2.setMediaComponents(coverStyleContent);
                value2.setModeButton(lyricMode);
                value2.setLyricsState(shortLyricSongInfo);
                value2.setGlowState(interludeMinimal);
                value2.setGlowItems(listA);
                value2.setGlowButton(interludeRight);
                value2.setMinimalDisplay(rhythmContent);
                value2.setAudioRhythm(waveColorContent);
                value2.setTitleState(rightIcon);
                value2.setTitleItems(listB);
                value2.setTitleButton(pureMusicMode);
                value2.setMediaSource(stateHolder);
                value2.setArtistState(lyricSource);
                value2.setArtistButton(nextLineMode);
                value2.setAlbumState(nextLyricLine);
                value2.setAlbumItems(listC);
                value2.setAlbumButton(progressColorMode);
                value2.setLyricItems(listD);
                value2.setLyricButton(progressStyle);
                value2.setLyricToggle(fontHolder);
                value2.setLyricState(fontState);
                value2.setOptionItems(listE);
                value2.setOptionButton(contentLeft);
                value2.setOptionToggle(contentRight);
                value2.setPreviewItems(listF);
                value2.setPreviewState(previewStyle);
                value2.setPreviewList(lyricItems);
                value2.setPreviewTracks(leftWidthStates);
                value2.setPreviewArtwork(rightWidthStates);
                value2.setPreviewPlayButton(previewPosition);
                value2.setPreviewNextButton(previewWeight);
                value2.setFeatureItems(leftPaddingStates);
                value2.setFeatureButton(previewDuration);
                value2.setFeatureState(forceNextSongAtEnd);
                value2.setBehaviorItems(rightPaddingStates);
                value2.setBehaviorToggle(behaviorAfterPause);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action3);
            }
            // The column gets the scroll modifier, listState and the remembered padding, with the
            // builder as its Function1 content.
            LazyLists.lazyColumn(scrollModifier, listState, values, false, null, null, null, false, null, (Function1) action3, composer, 0, 504);
            // end(true) closes the node opened by startReusableNode, after the column has been
            // composed inside it.
            composer.end(true);
        }
        else {
            // When the check fails, none of the sliders, the box or the column are produced on
            // this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
