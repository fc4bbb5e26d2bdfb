/*
 * Lays out the lyric settings page body as one column inside a lazy list item: a small title, then
 * three full-width cards. invoke copies this object's fields into three fresh content objects, one
 * per card, and hands each to ContainerKt.card together with a fixed integer passed through tk.J.
 * The composer is threaded through every call in a fixed order: column node creation, the four
 * setter calls, the title, the cards in style, theme and font order, and finally composer.q(true).
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Builds one column: a title, then three cards (lyric style, font colour, fonts). Each card gets its
 * own content object filled from this object's fields.
 */
public final class LyricSettingsScreen implements Function3 {
   public StateUpdateAction sizeHandler;
   public StateUpdateAction ratioHandler;
   public StateUpdateAction fadingEdgeHandler;
   public boolean positionVisible;
   public boolean extraVisible;
   public int size;
   public float textSizeRatio;
   public int fadingEdge;
   public boolean positionEnabled;
   public int positionIndex;
   public SettingChangeListener onPositionChange;
   public int secondaryIndex;
   public SettingChangeListener onSecondaryChange;
   public boolean extraEnabled;
   public HookSettingListener extraToggle;
   public int themeSelection;
   public ScrollCaptures themeSetter;
   public StateUpdateAction ambientSetter;
   public int ambientSelection;
   public boolean narrowLatinFont;
   public HookSettingListener narrowLatinFontState;
   public StateUpdateAction fontFamilyOption;
   public int fontWeightIndex;
   public SettingChangeListener fontWeightState;
   public boolean italic;
   public HookSettingListener italicState;
   public String customFontPath;
   public StateUpdateAction customFontFamily;
   public int fontWeightValue;

   @Override
   public final Object invoke(Object object, Object object2, Object object3) {
      LazyItemScope scope = (LazyItemScope)object;
      Composer composer = (Composer)object2;
      int changed = (Integer)object3;
      // The scope is only checked for null; a null scope throws NullPointerException before
      // anything is emitted.
      scope.getClass();
      // The second argument is true unless bits 0x10 and 0x01 of changed read exactly 0x10:
      // changed = 16 gives false, while changed = 17 or 0 gives true. When composer.Q returns
      // false, the else branch calls composer.T and no column is built.
      if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
         // Column node setup
         MeasurePolicy column = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // Long.hashCode folds the long as (int)(v ^ (v >>> 32)), so a value of (1L << 32) | 5
         // becomes 4.
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap locals = composer.l();
         Modifier modifier = Modifier.Companion;
         // Modifier.Companion is the empty modifier, so the column itself gets no padding; the
         // same base is reused below to start each card's padding chain.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         composer.c0();
         // Either branch runs before the ComposerHelpersKt.l setters below, and those setters keep this fixed
         // order.
         if (composer.S) {
            composer.k(ComposeConstants.NODE_FACTORY);
         } else {
            composer.l0();
         }

         ComposerHelpersKt.l(composer, column, ComposeConstants.SET_MEASURE_POLICY);
         ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
         ComposerHelpersKt.l(composer, hashCode, ComposeConstants.SET_KEY_HASH);
         ComposerHelpersKt.syncKeyHash(composer);
         ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
         SmallTitles.smallTitle(Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_text, composer), null, composer, 14);
         // All three card modifiers are built the same way: two nested PaddingModifiers.padding
         // calls on the empty modifier, then Dimens.fillMaxWidth appended with then. Changing one
         // card's spacing means editing all three chains to keep them alike.
         Modifier padded = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
         Modifier fillWidth = Dimens.fillMaxWidth;
         Modifier styleModifier = padded.then(fillWidth);
         // A new content object is made on every invoke, and primitive fields are copied at this
         // moment, so later writes to this screen's fields reach a card only on the next invoke.
         // Reference fields such as the handlers point to the same objects as this screen's
         // fields.
         LyricStyleSettingsContent styleContent = new LyricStyleSettingsContent();
         styleContent.sizeHandler = this.sizeHandler;
         styleContent.ratioHandler = this.ratioHandler;
         styleContent.fadingEdgeHandler = this.fadingEdgeHandler;
         styleContent.positionVisible = this.positionVisible;
         styleContent.extraVisible = this.extraVisible;
         styleContent.size = this.size;
         styleContent.textSizeRatio = this.textSizeRatio;
         styleContent.fadingEdge = this.fadingEdge;
         styleContent.positionEnabled = this.positionEnabled;
         styleContent.positionIndex = this.positionIndex;
         styleContent.onPositionChange = this.onPositionChange;
         styleContent.secondaryIndex = this.secondaryIndex;
         styleContent.onSecondaryChange = this.onSecondaryChange;
         styleContent.extraEnabled = this.extraEnabled;
         styleContent.extraToggle = this.extraToggle;
         // The fence keeps the fifteen field stores above from being reordered after the store
         // that hands styleContent to the card call.
         VarHandle.storeStoreFence();
         ContainerKt.card(styleModifier, null, null, tk.J(1202591670, styleContent, composer), composer, 24582, 14);
         Modifier themeModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(fillWidth);
         // Variant 1 is passed to the constructor, and only the four theme and ambient fields are
         // copied.
         ThemeOptionsContent themeContent = new ThemeOptionsContent(1);
         themeContent.themeSelection = this.themeSelection;
         themeContent.themeSetter = this.themeSetter;
         themeContent.ambientSetter = this.ambientSetter;
         themeContent.ambientSelection = this.ambientSelection;
         VarHandle.storeStoreFence();
         ContainerKt.card(themeModifier, null, null, tk.J(-1017600929, themeContent, composer), composer, 24582, 14);
         Modifier extraModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(fillWidth);
         // The font card carries the narrow Latin, custom font, weight and italic settings, ten fields
         // in all.
         FontSettingsContent extraContent = new FontSettingsContent();
         extraContent.narrowLatinFont = this.narrowLatinFont;
         extraContent.narrowLatinFontState = this.narrowLatinFontState;
         extraContent.fontFamilyOption = this.fontFamilyOption;
         extraContent.fontWeightIndex = this.fontWeightIndex;
         extraContent.fontWeightState = this.fontWeightState;
         extraContent.italic = this.italic;
         extraContent.italicState = this.italicState;
         extraContent.customFontPath = this.customFontPath;
         extraContent.customFontFamily = this.customFontFamily;
         extraContent.fontWeightValue = this.fontWeightValue;
         VarHandle.storeStoreFence();
         ContainerKt.card(extraModifier, null, null, tk.J(-1164529794, extraContent, composer), composer, 24582, 14);
         // Runs only on the branch that built the column, after all three cards.
         composer.q(true);
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
