package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Builds one column: a title, then three cards (style, theme, extra and custom text). Each card
 * gets its own content object filled from this object's fields.
 */
public final class LyricSettingsScreen implements Function3 {
   public CustomRateEnabledLambda fontAction;
   public CustomRateEnabledLambda colorAction;
   public CustomRateEnabledLambda sizeAction;
   public boolean boldEnabled;
   public boolean shadowEnabled;
   public int fontValue;
   public float textScale;
   public int colorValue;
   public boolean sizeEnabled;
   public int sizeValue;
   public SettingChangeListener onSizeChange;
   public int spacingValue;
   public SettingChangeListener onSpacingChange;
   public boolean blurEnabled;
   public HookSettingListener onBlurToggle;
   public int themeValue;
   public ScrollCaptures themeOptions;
   public CustomRateEnabledLambda themeAction;
   public int themeIndex;
   public boolean extraEnabled;
   public HookSettingListener onExtraToggle;
   public CustomRateEnabledLambda extraAction;
   public int extraValue;
   public SettingChangeListener onExtraChange;
   public boolean customTextEnabled;
   public HookSettingListener onCustomTextToggle;
   public String customText;
   public CustomRateEnabledLambda customTextAction;
   public int customTextValue;

   @Override
   public final Object invoke(Object object, Object object2, Object object3) {
      re1 scope = (re1)object;
      Composer composer = (Composer)object2;
      int changed = (Integer)object3;
      scope.getClass();
      // The check gets false in both arguments only when bit 0 of changed is clear and bit 0x10 is
      // set; that case takes the else branch.
      if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
         // Column node setup
         n00 column = l00.a(xi.c, hl0.q, composer, 0);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap locals = composer.l();
         Modifier modifier = Modifier.Companion;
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
         ComposerHelpersKt.j(composer);
         ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
         SmallTitles.smallTitle(Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_text, composer), null, composer, 14);
         // All three cards build the same modifier chain from the base modifier; change the 12.0F
         // values together to keep the cards aligned.
         Modifier padded = hv2.Q(hv2.O(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
         ep0 fillWidth = cd3.a;
         Modifier styleModifier = padded.c(fillWidth);
         // The style card receives fifteen fields, including the three change listeners and the
         // blur toggle listener.
         LyricStyleSettingsContent styleContent = new LyricStyleSettingsContent();
         styleContent.fontAction = this.fontAction;
         styleContent.colorAction = this.colorAction;
         styleContent.sizeAction = this.sizeAction;
         styleContent.boldEnabled = this.boldEnabled;
         styleContent.shadowEnabled = this.shadowEnabled;
         styleContent.fontValue = this.fontValue;
         styleContent.textScale = this.textScale;
         styleContent.colorValue = this.colorValue;
         styleContent.sizeEnabled = this.sizeEnabled;
         styleContent.sizeValue = this.sizeValue;
         styleContent.onSizeChange = this.onSizeChange;
         styleContent.spacingValue = this.spacingValue;
         styleContent.onSpacingChange = this.onSpacingChange;
         styleContent.blurEnabled = this.blurEnabled;
         styleContent.onBlurToggle = this.onBlurToggle;
         // The fence orders the copied field stores before the content object is handed to tk.J.
         VarHandle.storeStoreFence();
         uk.f(styleModifier, null, null, tk.J(1202591670, styleContent, composer), composer, 24582, 14);
         Modifier themeModifier = hv2.Q(hv2.O(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).c(fillWidth);
         // Variant 1 of ThemeOptionsContent is used here, with only the four theme fields set.
         ThemeOptionsContent themeContent = new ThemeOptionsContent(1);
         themeContent.themeValue = this.themeValue;
         themeContent.themeOptions = this.themeOptions;
         themeContent.themeAction = this.themeAction;
         themeContent.themeIndex = this.themeIndex;
         VarHandle.storeStoreFence();
         uk.f(themeModifier, null, null, tk.J(-1017600929, themeContent, composer), composer, 24582, 14);
         Modifier extraModifier = hv2.Q(hv2.O(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).c(fillWidth);
         // The extra card carries both the extra setting and the custom text setting, ten fields
         // in all.
         SettingBuilder extraContent = new SettingBuilder();
         extraContent.extraEnabled = this.extraEnabled;
         extraContent.onExtraToggle = this.onExtraToggle;
         extraContent.extraAction = this.extraAction;
         extraContent.extraValue = this.extraValue;
         extraContent.onExtraChange = this.onExtraChange;
         extraContent.customTextEnabled = this.customTextEnabled;
         extraContent.onCustomTextToggle = this.onCustomTextToggle;
         extraContent.customText = this.customText;
         extraContent.customTextAction = this.customTextAction;
         extraContent.customTextValue = this.customTextValue;
         VarHandle.storeStoreFence();
         uk.f(extraModifier, null, null, tk.J(-1164529794, extraContent, composer), composer, 24582, 14);
         composer.q(true);
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
