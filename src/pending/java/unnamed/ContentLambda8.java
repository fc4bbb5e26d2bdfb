package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * kind picks the body. 0 and 3 show loading or empty text, 1 wraps kind 0 in a padded container, 2
 * shows the switch-animation rate setting, and the rest show SetupCheck. The loading flag feeds
 * each one.
 */
public final class ContentLambda8 implements Function3 {
   public final int kind;
   public boolean loading;

   public ContentLambda8(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Modifier modifierRoot = Modifier.Companion;
      PureMusicGateListener nodeFactory = ComposeConstants.RESTART_KEY;
      boolean loading = this.loading;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The body runs unless shouldExecute allows skipping. The second argument is false only
         // when bits 0x11 of changed equal exactly 16.
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            Modifier modifier = AppVersionConstants.padding(Dimens.DEFAULT, 0.0F, 20.0F, 1);
            WeightPolicy policy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionKey compositionKey = composer.getCompositionKey();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The set calls below write into the node just created or reused, so they must follow
            // createNode or useNode. endRestartGroup closes it.
            composer.startRestartGroup();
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
            String text = Resources2.stringResource(loading
                  ? R.string.title_island_album_cover_whitelist_loading
                  : R.string.title_island_album_cover_whitelist_no_apps, composer);
            long textColor = ((PreferenceStates)composer.consume(LocalContentColor.contentColor)).getEighthStyle().textStyle.textColor;
            Medium weight = Medium.DEFAULT;
            LyricSettingsUtils.LabeledText(text, null, ((ColorScheme2)composer.consume(LocalColorSchemeKeys.colorScheme)).getContentColor(), textColor, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            composer.endRestartGroup(true);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            Modifier modifier = AppVersionConstants.padding(AppVersionConstants.padding(modifierRoot, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.DEFAULT);
            // A new content object is built on each run so it carries the current loading flag.
            // The fixed key keeps the composable's identity.
            ContentLambda8 content = new ContentLambda8(0);
            content.loading = loading;
            VarHandle.storeStoreFence();
            ContainerKt.container(modifier, null, null, tk.J(331576392, content, composer), composer, 24582, 14);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
         } else {
            Modifier modifier = AppVersionConstants.padding(Dimens.DEFAULT, 0.0F, 20.0F, 1);
            WeightPolicy policy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionKey compositionKey = composer.getCompositionKey();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startRestartGroup();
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
            String text = Resources2.stringResource(loading
                  ? R.string.online_lyric_cache_loading
                  : R.string.online_lyric_cache_empty, composer);
            long textColor = ((PreferenceStates)composer.consume(LocalContentColor.contentColor)).getEighthStyle().textStyle.textColor;
            Medium weight = Medium.DEFAULT;
            LyricSettingsUtils.LabeledText(text, null, ((ColorScheme2)composer.consume(LocalColorSchemeKeys.colorScheme)).getContentColor(), textColor, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            composer.endRestartGroup(true);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
