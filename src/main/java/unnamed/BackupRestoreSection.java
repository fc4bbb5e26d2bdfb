/*
 * Builds the backup-and-restore settings screen as a Compose function. It gathers the context,
 * theme colors, a scroll behavior and a remembered ListProvider, then remembers JSON document
 * launchers whose result callbacks capture a coroutine scope, the context, that provider and
 * localized toast strings. It also reads the app's shared preferences into four feature-entry
 * boolean states and a change listener, and passes all of these to a scaffold with a top bar, an
 * action slot and the main content. The remember blocks read composer slots in call order, so
 * their sequence must not change between compositions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

public abstract class BackupRestoreSection {
   public static final void BackupRestoreSettings(boolean enabled, Composer composer, int changed) {
      composer.startRestartGroup(444747534);
      // The enabled change adds 4 when enabled changed and 2 when it did not. For example, changed
      // 0 with enabled unchanged gives flags 2, so (flags & 3) != 2 is false; a changed enabled
      // gives flags 4, and the test is true. When shouldExecute declines, the whole body is
      // skipped through skipToGroupEnd.
      int flags = changed | (composer.changed(enabled) ? 4 : 2);
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         AppContext appContext = (AppContext)composer.consume(DefaultSpecHolder.defaultSpec);
         ProvidableCompositionLocal contextKey = ContextKeys.LocalContext;
         Context context = (Context)composer.consume(contextKey);
         BackdropSupport.Backdrop colorSpec = BackdropSupport.rememberBackdrop(composer);
         boolean hasColorSpec;
         if (colorSpec != null) {
            hasColorSpec = true;
         } else {
            hasColorSpec = false;
         }

         // When rememberBackdrop returns a backdrop, the container color is Transparent; otherwise
         // it is the background from the LocalColors theme colors. Each branch opens its own
         // replaceable group key, so the slot layout differs between the two cases.
         long contentColor;
         if (hasColorSpec) {
            composer.startReplaceableGroup(-2094340935);
            composer.endGroup(false);
            contentColor = ColorsKt.Transparent;
         } else {
            composer.startReplaceableGroup(-2094339659);
            contentColor = ((Colors)composer.consume(LocalColorsKt.LocalColors)).getBackground();
            composer.endGroup(false);
         }

         ScrollBehavior modelState = TopAppBarKt.MiuixScrollBehavior(composer, 0);
         Object rememberedProvider = composer.rememberedValue();
         // The result of every rememberedValue call below is compared with sharedPool. On a match
         // a new value is built and stored with updateRememberedValue, so sharedPool marks a slot
         // that holds nothing yet.
         Object empty = AnimationDefaults2.sharedPool;
         if (rememberedProvider == empty) {
            // The ListProvider is remembered with no keys, so a single instance is shared across
            // recompositions. The backup callback, the restore callback, the export action and the
            // action content all use it.
            rememberedProvider = new ListProvider();
            composer.updateRememberedValue(rememberedProvider);
         }

         ListProvider listProvider = (ListProvider)rememberedProvider;
         // The getClass() calls here and on the launchers only act as null checks: they throw
         // NullPointerException when the value is null.
         listProvider.getClass();
         Context localContext = (Context)composer.consume(contextKey);
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == empty) {
            rememberedScope = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         String backupSuccess = Resources2.getString(R.string.toast_backup_success, composer);
         String backupFailed = Resources2.getString(R.string.toast_backup_failed, composer);
         String restoreEmpty = Resources2.getString(R.string.toast_restore_empty, composer);
         String restoreSuccess = Resources2.getString(R.string.toast_restore_success, composer);
         String restoreInvalid = Resources2.getString(R.string.toast_restore_invalid, composer);
         String restoreFailed = Resources2.getString(R.string.toast_restore_failed, composer);
         // The backup launcher asks the system to create a new document of type application/json.
         // The restore launcher below uses OpenDocument to pick an existing one.
         ActivityResultContracts.CreateDocument createContract = new ActivityResultContracts.CreateDocument("application/json");
         VarHandle.storeStoreFence();
         // The backup callback is rebuilt only when the scope, the context, or one of the two
         // backup toast strings changes. The ListProvider is not a key because its own slot keeps
         // it stable.
         boolean backupChanged = composer.changedInstance(scope) | composer.changedInstance(localContext)
               | composer.changed(backupSuccess) | composer.changed(backupFailed);
         Object backupCallback = composer.rememberedValue();
         if (backupChanged || backupCallback == empty) {
            ScrollCaptures onBackupResult = new ScrollCaptures(5);
            backupCallback = onBackupResult;
            onBackupResult.first = scope;
            onBackupResult.second = localContext;
            onBackupResult.fourth = listProvider;
            onBackupResult.third = backupSuccess;
            onBackupResult.fifth = backupFailed;
            // The store-store fence orders the writes to the captured fields before the later
            // store of the object into the composer. Any reader that gets the object then also
            // sees its fields filled in.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(backupCallback);
         }

         ManagedActivityResultLauncher backupLauncher = AppVersionConstants.rememberLauncher(createContract, (Function1)backupCallback, composer);
         ActivityResultContracts.OpenDocument openContract = new ActivityResultContracts.OpenDocument();
         // The restore callback is keyed on the scope, the context and all four restore toast
         // strings (empty, success, invalid, failed). A change in any of them produces a new
         // MultiActionFunction.
         boolean restoreChanged = composer.changedInstance(scope) | composer.changedInstance(localContext)
               | composer.changed(restoreEmpty) | composer.changed(restoreSuccess)
               | composer.changed(restoreInvalid) | composer.changed(restoreFailed);
         Object restoreCallback = composer.rememberedValue();
         if (restoreChanged || restoreCallback == empty) {
            MultiActionFunction onRestoreResult = new MultiActionFunction(0);
            restoreCallback = onRestoreResult;
            onRestoreResult.capturedValue1 = scope;
            onRestoreResult.capturedValue2 = listProvider;
            onRestoreResult.capturedValue3 = restoreEmpty;
            onRestoreResult.capturedValue7 = localContext;
            onRestoreResult.capturedValue4 = restoreSuccess;
            onRestoreResult.capturedValue5 = restoreInvalid;
            onRestoreResult.capturedValue6 = restoreFailed;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(restoreCallback);
         }

         ManagedActivityResultLauncher restoreLauncher = AppVersionConstants.rememberLauncher(openContract, (Function1)restoreCallback, composer);
         // The launcher pair is rebuilt only when either launcher instance changes, and the
         // content reads both launchers from this single BoundsPair.
         boolean launchersChanged = composer.changed(backupLauncher) | composer.changed(restoreLauncher);
         Object rememberedLaunchers = composer.rememberedValue();
         if (launchersChanged || rememberedLaunchers == empty) {
            backupLauncher.getClass();
            restoreLauncher.getClass();
            BoundsPair pair = new BoundsPair();
            rememberedLaunchers = pair;
            pair.first = backupLauncher;
            pair.second = restoreLauncher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedLaunchers);
         }

         BoundsPair launchers = (BoundsPair)rememberedLaunchers;
         Function0 exportAction = AppHelpers.createExportAction(listProvider, composer);
         PrefsBootstrap prefsBootstrap = UiHelpers.rememberLogExportGuideState(composer);
         boolean contextChanged = composer.changed(context);
         Object rememberedPreferences = composer.rememberedValue();
         // Reads the app's default-named preferences file with mode 0 (private). It is fetched
         // again only when the context changes.
         if (contextChanged || rememberedPreferences == empty) {
            rememberedPreferences = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
            composer.updateRememberedValue(rememberedPreferences);
         }

         SharedPreferences preferences = (SharedPreferences)rememberedPreferences;
         DynamicIslandController controller = HelpSectionCard.rememberController(composer);
         Object rememberedDevice = composer.rememberedValue();
         // The Xiaomi check is remembered with no key, so it runs once while this slot lives. The
         // Apple Music check below is run again whenever the context changes.
         if (rememberedDevice == empty) {
            rememberedDevice = DeviceUtils.isXiaomiDevice();
            composer.updateRememberedValue(rememberedDevice);
         }

         boolean isXiaomiDevice = (Boolean)rememberedDevice;
         boolean contextChangedAgain = composer.changed(context);
         Object rememberedAppleMusic = composer.rememberedValue();
         if (contextChangedAgain || rememberedAppleMusic == empty) {
            rememberedAppleMusic = DeviceUtils.isAppleMusicInstalled(context);
            composer.updateRememberedValue(rememberedAppleMusic);
         }

         boolean appleMusicInstalled = (Boolean)rememberedAppleMusic;
         Object rememberedEntry = composer.rememberedValue();
         // Each feature entry comes from rememberBoolean with its preference key and a starting
         // boolean. Hyper island and AOD lyrics use isXiaomiDevice, dynamic island uses true, and
         // Apple Music uses appleMusicInstalled.
         MutableState hyperIslandEntry = (MutableState)(rememberedEntry == empty
               ? Helpers.rememberBoolean(preferences, "key_feature_entry_hyper_island", isXiaomiDevice, composer)
               : rememberedEntry);
         rememberedEntry = composer.rememberedValue();
         MutableState aodLyricsEntry = (MutableState)(rememberedEntry == empty
               ? Helpers.rememberBoolean(preferences, "key_feature_entry_aod_lyrics", isXiaomiDevice, composer)
               : rememberedEntry);
         rememberedEntry = composer.rememberedValue();
         MutableState dynamicIslandEntry = (MutableState)(rememberedEntry == empty
               ? Helpers.rememberBoolean(preferences, "key_feature_entry_dynamic_island", true, composer)
               : rememberedEntry);
         rememberedEntry = composer.rememberedValue();
         MutableState appleMusicEntry = (MutableState)(rememberedEntry == empty
               ? Helpers.rememberBoolean(preferences, "key_feature_entry_apple_music", appleMusicInstalled, composer)
               : rememberedEntry);
         boolean preferencesChanged = composer.changedInstance(preferences);
         Object rememberedListener = composer.rememberedValue();
         // The listener captures the SharedPreferences instance and is rebuilt when that instance
         // changes. It reaches the content as a Function4 named onPreferenceChange.
         if (preferencesChanged || rememberedListener == empty) {
            PreferenceChangeLambda onChange = new PreferenceChangeLambda(3);
            rememberedListener = onChange;
            onChange.preferences = preferences;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedListener);
         }

         Function4 onPreferenceChange = (Function4)rememberedListener;
         boolean hyperIslandEnabled = (Boolean)hyperIslandEntry.getValue();
         boolean aodLyricsEnabled = (Boolean)aodLyricsEntry.getValue();
         boolean dynamicIslandEnabled = (Boolean)dynamicIslandEntry.getValue();
         boolean anyFeatureEnabled;
         // Only the hyper island, AOD lyrics and dynamic island entries count. For example, with
         // all three false, anyFeatureEnabled is false even when the Apple Music entry is true.
         if (!hyperIslandEnabled && !aodLyricsEnabled && !dynamicIslandEnabled) {
            anyFeatureEnabled = false;
         } else {
            anyFeatureEnabled = true;
         }

         // The top bar captures the backdrop, whether it exists, the chosen container color, the
         // scroll behavior and the app context, so it matches the background logic above.
         SwitchLambda4 topBar = new SwitchLambda4(9);
         topBar.colorSpec = colorSpec;
         topBar.glow = hasColorSpec;
         topBar.containerColor = contentColor;
         topBar.shape = modelState;
         topBar.owner = appContext;
         VarHandle.storeStoreFence();
         ComposableLambda topBarContent = tk.J(2049643730, topBar, composer);
         ToastHostContent providerAction = new ToastHostContent(5);
         providerAction.host = listProvider;
         VarHandle.storeStoreFence();
         ComposableLambda actionContent = tk.J(1402522200, providerAction, composer);
         BackupRestoreContent content = new BackupRestoreContent();
         content.anyFeatureEnabled = anyFeatureEnabled;
         content.enabled = enabled;
         content.colorSpec = colorSpec;
         content.dynamicIslandEntry = dynamicIslandEntry;
         content.modelState = modelState;
         content.launchers = launchers;
         content.prefsBootstrap = prefsBootstrap;
         content.context = context;
         content.exportAction = exportAction;
         content.controller = controller;
         content.onPreferenceChange = onPreferenceChange;
         content.hyperIslandEntry = hyperIslandEntry;
         content.aodLyricsEntry = aodLyricsEntry;
         content.appleMusicEntry = appleMusicEntry;
         VarHandle.storeStoreFence();
         // The scaffold gets the top bar, the action content and the main content; every other
         // slot is null or 0. bindController and logExportGuide run after the scaffold, inside the
         // same restart group.
         Scaffolds.scaffold(null, topBarContent, null, null, 0, null, 0, actionContent, null, 0L, null, tk.J(1030667718, content, composer), composer, 12582960, 1917);
         HelpSectionCard.bindController(controller, composer, 0);
         UiHelpers.logExportGuide(prefsBootstrap, null, composer, 0, 2);
      } else {
         composer.skipToGroupEnd();
      }

      // When endRestartGroup returns a scope, its block is set to a SetupCompletedState that
      // captures enabled, the only argument besides the composer and the flags.
      ItemKey2 restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         SetupCompletedState restart = new SetupCompletedState(5);
         restart.enabled = enabled;
         VarHandle.storeStoreFence();
         restartScope.block = restart;
      }

   }
}
