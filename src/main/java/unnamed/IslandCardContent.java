/*
 * Draws one lazy-list item: a small title, then two full-width cards built with the same padding
 * chain. The public fields must all be set before invoke; the first six feed the cover style card,
 * and the rest are read by the inner BackgroundCard while it composes, since it reads the
 * enclosing instance's fields directly. volumeValue holds the background style: it picks the
 * dropdown entry and decides which of the card's two animated sections is shown.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * The expanded island media card on the media card page (MediaCardContent's second item): a title
 * and, like the notification center card, the cover style card (CoverStyleSettingsContent 0: the
 * island's cover style and its two hide switches) and the background card.
 */
public final class IslandCardContent implements Function3 {
    public int lengthValue;
    public PreferenceSettingLambda lengthSetting;
    public boolean repeatValue;
    public PreferenceWriteAction repeatWriteAction;
    public boolean favoriteValue;
    public PreferenceWriteAction favoriteWriteAction;
    public int volumeValue;
    public PreferenceSettingLambda volumeSetting;
    public int positionValue;
    public PreferenceSettingLambda positionSetting;
    public int sizeValue;
    public PrefWriteAction sizeWriteAction;
    public boolean muteValue;
    public ToggleWriteAction muteToggle;
    public int trackValue;
    public PrefWriteAction trackWriteAction;
    public int speedValue;
    public PreferenceSettingLambda speedSetting;
    public boolean loopValue;
    public ToggleWriteAction loopToggle;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope scope = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The body runs only if shouldExecute agrees, given bit 1 of the mask and whether the 0x11
        // bits differ from exactly 16; otherwise skipToGroupEnd keeps what was drawn last time.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SmallTitles.smallTitle(Resources2.stringResource(R.string.title_island_expanded_media_card, composer), null, composer, 14);
            Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            // The cover card's content is filled from the length, repeat and favourite fields: the
            // style index and two switch values, each with its writer.
            CoverStyleSettingsContent coverContent = new CoverStyleSettingsContent(0);
            coverContent.selectedIndex = this.lengthValue;
            coverContent.onStyleSelected = this.lengthSetting;
            coverContent.hideSourceEnabled = this.repeatValue;
            coverContent.hideSourceState = this.repeatWriteAction;
            coverContent.hideDeviceSwitchEnabled = this.favoriteValue;
            coverContent.hideDeviceSwitchState = this.favoriteWriteAction;
            // Orders the field writes above before the content object is handed to the composer,
            // so the composable never sees it half filled.
            VarHandle.storeStoreFence();
            ContainerKt.card(cardModifier, null, null, tk.J(-1330263570, coverContent, composer), composer, 24582, 14);
            Modifier backgroundModifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            // A new BackgroundCard on each pass costs nothing extra: it holds no state of its own
            // and reads this instance's current fields.
            ContainerKt.card(backgroundModifier, null, null, tk.J(-1330263571, new BackgroundCard(), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The island's background card, as MediaBackgroundStyleContent is the notification's: the style
     * choice, then the theme and ambient background (ThemeOptionsContent 0) for style 0 or the
     * colour block (ColorAnimationContent 0) for the others.
     */
    private final class BackgroundCard implements Function3 {
        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // Skips in the same way as the outer invoke, so an unchanged card keeps its previous
            // output.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Style values 0 to 5 (RootConstants.ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_*) match the labels by index.
            List styles = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5});
            List labels = CollectionsKt.listOf(new String[]{
                    Resources2.stringResource(R.string.option_notification_media_background_default, composer),
                    Resources2.stringResource(R.string.option_notification_media_background_cover_art, composer),
                    Resources2.stringResource(R.string.option_notification_media_background_blurred_cover, composer),
                    Resources2.stringResource(R.string.option_notification_media_background_radial_gradient, composer),
                    Resources2.stringResource(R.string.option_notification_media_background_linear_gradient, composer),
                    Resources2.stringResource(R.string.option_notification_media_background_soft_cover, composer)});
            // The dropdown's handler is remembered and built again only when volumeSetting changes
            // or nothing is stored yet (the sharedPool sentinel). This keeps the same handler
            // object across recompositions.
            Object onStyle = composer.rememberedValue();
            if (composer.changed(volumeSetting) || onStyle == AnimationDefaults2.sharedPool) {
                LambdaDispatcher4 handler = new LambdaDispatcher4(0);
                handler.target = volumeSetting;
                // The handler gets the styles list so that a picked index can be turned back into
                // a style value.
                handler.value = styles;
                VarHandle.storeStoreFence();
                onStyle = handler;
                composer.updateRememberedValue(onStyle);
            }
            // An unknown stored style gives indexOf -1, which is raised to 0 so the dropdown shows
            // the default label. For example, volumeValue 7 selects index 0, and volumeValue 3
            // selects index 3.
            SuperDropdowns.superDropdown(labels, RangesKt.coerceAtLeast(styles.indexOf(volumeValue), 0),
                    Resources2.stringResource(R.string.title_notification_media_background_style, composer), null, null, null, null, null, null,
                    false, false, false, (Function1) onStyle, composer, 0, 0, 65528);
            // The dropdown's sections are laid out as a column node: top arrangement, start
            // alignment, created on first insertion and reused afterwards.
            MeasurePolicy policy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are written into the node in this
            // order. syncKeyHash follows the key hash write; the modifier is set last.
            ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            // Theme and ambient background settings take their values from the position and size
            // fields.
            ThemeOptionsContent themeContent = new ThemeOptionsContent(0);
            themeContent.themeSelection = positionValue;
            themeContent.themeSetter = positionSetting;
            themeContent.ambientSelection = sizeValue;
            themeContent.ambientSetter = sizeWriteAction;
            VarHandle.storeStoreFence();
            // Shown only for style 0 (default). The colour block below uses the opposite test, so
            // exactly one of the two sections is visible, and switching styles animates one out
            // and the other in.
            AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, volumeValue == 0, null, AnimationHelpers.ENTER, AnimationHelpers.EXIT, null,
                    tk.J(-1330263572, themeContent, composer), composer, 1600518, 18);
            ColorAnimationContent colorContent = new ColorAnimationContent(0);
            // The colour block also receives the style value itself, so its content can depend on
            // which non-default style is picked.
            colorContent.selectedMode = volumeValue;
            colorContent.animated = muteValue;
            colorContent.onAnimatedChange = muteToggle;
            colorContent.colorSeed = trackValue;
            colorContent.onColorChange = trackWriteAction;
            colorContent.secondaryMode = speedValue;
            colorContent.onSecondaryChange = speedSetting;
            colorContent.highlighted = loopValue;
            colorContent.onHighlightChange = loopToggle;
            VarHandle.storeStoreFence();
            AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, volumeValue != 0, null, AnimationHelpers.ENTER, AnimationHelpers.EXIT, null,
                    tk.J(-1330263573, colorContent, composer), composer, 1600518, 18);
            // Closes the column node opened by startReusableNode; without it the composer's groups
            // would be unbalanced for everything after this card.
            composer.end(true);
            return Unit.INSTANCE;
        }
    }
}
