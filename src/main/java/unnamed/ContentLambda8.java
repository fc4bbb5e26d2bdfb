/*
 * Renders one of several Compose bodies for settings pages, chosen by the fixed kind. Every branch
 * first asks the composer whether it must run, and skips to the group end when it need not. Kinds
 * 0 and 3 build a centered box node by hand and place a headline-sized message in it. Kind 1 nests
 * a fresh kind-0 instance inside a card. Kind 2 builds a rate selector card and a custom-rate
 * slider dialog from remembered preference state. The caller sets loading after construction and
 * before invoke.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.common.RootConstants;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * kind picks the body. 0 and 3 show loading or empty text, 1 wraps kind 0 in a padded container, 2
 * shows the switch-animation rate setting, and the rest show SetupCheck. The loading flag feeds
 * each one. Kind 1 is the album cover whitelist's loading or empty card; nothing builds kind 3 (the
 * cache's, whose caller is the decompiled copy of the cache page). Kind 4 is R8's p11 4 (the same
 * one boolean, SetupComposables' permission rows' trailing check).
 */
public final class ContentLambda8 implements Function3 {
   /**
    * Set at construction and never changed afterwards; invoke switches on it, and any value
    * outside 0 to 3 falls to the SetupCheck branch.
    */
   public final int kind;
   /**
    * The constructor does not set this, so it reads false until the creator assigns it. Kinds 0
    * and 3 use it to pick the message, kind 2 passes it as the selector's enabled flag, and the
    * default branch passes it as SetupCheck's first argument.
    */
   public boolean loading;

   public ContentLambda8(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Modifier modifierRoot = Modifier.Companion;
      Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
      boolean loading = this.loading;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
         // changed = 16 gives false, while 0 or 17 give true. When shouldExecute returns false
         // nothing is emitted, and skipToGroupEnd keeps what the last run produced.
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            Modifier modifier = PaddingModifiers.padding(Dimens.fillMaxWidth, 0.0F, 20.0F, 1);
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The 64-bit compound key is folded to an int with Long.hashCode (high half XOR low
            // half) before it is stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionKey = composer.currentLocals();
            // Composed modifier elements are resolved against this composer here, so the node
            // receives a plain modifier chain.
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The set calls below write into the node just created or reused, so they must follow
            // createNode or useNode. end(true) closes it.
            composer.startReusableNode();
            // During first composition a new node is built from the factory. On recomposition the
            // node already at this slot is reused, so the setters below update it in place.
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // The measure policy, composition locals and key hash are written before endUpdate,
            // and the resolved modifier after it.
            ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, compositionKey, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.endUpdate(composer);
            ComposerHelpersKt.set(composer, resolved, ComposeConstants.SET_MODIFIER);
            // When loading is true this shows the whitelist loading title; when false, the no-apps
            // title.
            String text = Resources2.stringResource(loading
                  ? R.string.title_island_album_cover_whitelist_loading
                  : R.string.title_island_album_cover_whitelist_no_apps, composer);
            // Only the font size of the theme's headline1 style is used; the color comes from
            // onBackground and the weight is medium.
            long textColor = TextBridges.fontSize(((TextStyles)composer.consume(MiuixThemeKt.LocalTextStyles)).getHeadline1());
            FontWeight weight = FontWeight.Companion.getMedium();
            LyricSettingsUtils.LabeledText(text, null, ((Colors)composer.consume(LocalColorsKt.LocalColors)).getOnBackground(), textColor, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            composer.end(true);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(modifierRoot, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
            // A new kind-0 lambda is built on each run and handed the current flag, so the card's
            // inner text follows this instance's loading value.
            ContentLambda8 content = new ContentLambda8(0);
            content.loading = loading;
            // The fence orders the field write before the lambda is handed to the card.
            VarHandle.storeStoreFence();
            ContainerKt.card(modifier, null, null, tk.J(331576392, content, composer), composer, 24582, 14);
         }

         return Unit.INSTANCE;
      }
      // Uses the same box-and-text layout as kind 0, but the message comes from the online lyric
      // cache strings.
      case 3: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            Modifier modifier = PaddingModifiers.padding(Dimens.fillMaxWidth, 0.0F, 20.0F, 1);
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionKey = composer.currentLocals();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, compositionKey, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.endUpdate(composer);
            ComposerHelpersKt.set(composer, resolved, ComposeConstants.SET_MODIFIER);
            // When loading is true this shows the cache loading text; when false, the empty-cache
            // text.
            String text = Resources2.stringResource(loading
                  ? R.string.online_lyric_cache_loading
                  : R.string.online_lyric_cache_empty, composer);
            long textColor = TextBridges.fontSize(((TextStyles)composer.consume(MiuixThemeKt.LocalTextStyles)).getHeadline1());
            FontWeight weight = FontWeight.Companion.getMedium();
            LyricSettingsUtils.LabeledText(text, null, ((Colors)composer.consume(LocalColorsKt.LocalColors)).getOnBackground(), textColor, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            composer.end(true);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            // Each rememberedValue call reads the next remembered slot, so the lookups below must
            // stay in this order on every run. A slot still holding the marker is filled once and
            // reused on later runs.
            Context context = (Context)composer.consume(ContextKeys.context);
            Object preferencesHolder = composer.rememberedValue();
            // sharedPool is compared by identity and serves as the marker for a slot that holds
            // nothing yet.
            Object empty = AnimationDefaults2.sharedPool;
            if (preferencesHolder == empty) {
               // Mode 0 is Context.MODE_PRIVATE.
               preferencesHolder = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
               composer.updateRememberedValue(preferencesHolder);
            }

            SharedPreferences preferences = (SharedPreferences)preferencesHolder;
            Object rateHolder = composer.rememberedValue();
            if (rateHolder == empty) {
               // Both an absent key and a null result fall back to "elegant", so the rate state
               // never starts null.
               String rate = preferences.getString("key_hook_switch_anim_rate", "elegant");
               rateHolder = SpringSpecs.createState(rate == null ? "elegant" : rate);
               composer.updateRememberedValue(rateHolder);
            }

            MutableState rateState = (MutableState)rateHolder;
            Object customRateHolder = composer.rememberedValue();
            if (customRateHolder == empty) {
               customRateHolder = Helpers.rememberFloat(TextStyleSettingsPrefs.getFloatPref(preferences, "key_hook_switch_anim_custom_rate", RootConstants.DEFAULT_HOOK_SWITCH_ANIM_CUSTOM_RATE), composer);
            }

            MutableFloatState customRate = (MutableFloatState)customRateHolder;
            Object dialogHolder = composer.rememberedValue();
            if (dialogHolder == empty) {
               // The custom-rate dialog starts hidden.
               dialogHolder = SpringSpecs.createState(Boolean.FALSE);
               composer.updateRememberedValue(dialogHolder);
            }

            MutableState customDialogShown = (MutableState)dialogHolder;
            Object writerHolder = composer.rememberedValue();
            if (writerHolder == empty) {
               // The writer keeps the preferences. It is used below as the two-argument
               // onRateChange callback, both by the selector and by the confirm handler.
               PreferenceValueWriter writer = new PreferenceValueWriter(4);
               writerHolder = writer;
               writer.e = preferences;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(writerHolder);
            }

            Function2 onRateChange = (Function2)writerHolder;
            // keys and labels are index-aligned: key i pairs with label i, so index 3 pairs
            // "custom" with the custom-rate label.
            List keys = CollectionsKt.listOf(new String[]{"swift", "moderate", "elegant", "custom"});
            List labels = CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.option_switch_anim_rate_swift, composer), Resources2.stringResource(R.string.option_switch_anim_rate_moderate, composer), Resources2.stringResource(R.string.option_switch_anim_rate_elegant, composer), Resources2.stringResource(R.string.option_switch_anim_rate_custom, composer)});
            Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(modifierRoot, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
            // customEnabled receives the dialog-visibility state, so the selector content and the
            // slider dialog below share it.
            AnimRateContent content = new AnimRateContent(2);
            content.keys = keys;
            content.labels = labels;
            content.enabled = loading;
            content.rate = rateState;
            content.onRateChange = onRateChange;
            content.customRate = customRate;
            content.customEnabled = customDialogShown;
            VarHandle.storeStoreFence();
            ContainerKt.card(modifier, null, null, tk.J(-2094256277, content, composer), composer, 24582, 14);
            // Reading the state value during composition ties the dialog's visibility to
            // recomposition whenever that state changes.
            boolean dialogVisible = (Boolean)customDialogShown.getValue();
            String title = Resources2.stringResource(R.string.title_switch_anim_custom_rate, composer);
            String range = Resources2.stringResource(R.string.label_switch_anim_custom_rate_range, composer);
            float customValue = customRate.getFloatValue();
            Object dismissHolder = composer.rememberedValue();
            if (dismissHolder == empty) {
               // The dismiss callback holds the dialog-visibility state and is created once, then
               // remembered.
               StateLambda dismiss = new StateLambda(0);
               dismissHolder = dismiss;
               dismiss.state = customDialogShown;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(dismissHolder);
            }

            Function0 onDismiss = (Function0)dismissHolder;
            Object confirmHolder = composer.rememberedValue();
            if (confirmHolder == empty) {
               // The confirm callback combines the writer with the custom float state. It is
               // remembered like the others, so the same instance is passed on every run.
               RateChangeHandler confirm = new RateChangeHandler(6);
               confirmHolder = confirm;
               confirm.reader = onRateChange;
               confirm.floatState = customRate;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(confirmHolder);
            }

            // The slider spans 0.1 to 5.0 and opens at the current custom value.
            AppHelpers2.SliderSetting(dialogVisible, title, range, customValue, 0.1F, 5.0F, onDismiss, (Function1)confirmHolder, composer, 14376960);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            // Kind 4 and any other unlisted kind land here.
            SetupComponents.SetupCheck(loading, null, composer, 0);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
