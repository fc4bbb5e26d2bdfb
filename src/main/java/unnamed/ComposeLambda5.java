/*
 * Renders one of several settings rows as a Compose content lambda, with the body chosen by the
 * kind passed to the constructor. The creator sets flag, state and extra before invoke runs, and
 * each branch casts them to its own types. Kind 0 shows a row whose trailing content reads a
 * colour int state and whose click runs a navigation action on the stored context. Kind 2 emits a
 * column node holding a row whose click updates a dialog state. Every other kind emits a box node
 * holding a toggle row that gets two actions, but only when the changed bits let it run.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

// The kinds whose callers compile (0, the Apple Music lyrics image colour row; 1, the AOD lyrics
// rows; 2, the lyric animation page's custom rate row); the others are still in src/pending/java/unnamed/ComposeLambda5.java.
public final class ComposeLambda5 implements Function3 {
   /**
    * Kinds 0 and 2 pass it on as the row's enabled argument; the default branch passes it as the
    * toggle's checked value.
    */
   public boolean flag;
   /**
    * Kind 0 casts it to the context used by the click action, kind 2 to the MutableFloatState
    * rate, and the default branch to the first Function0 action.
    */
   public Object state;
   /**
    * Kind 0 casts it to the MutableIntState colour, kind 2 to the MutableState given to the dialog
    * click, and the default branch to the second Function0 action.
    */
   public Object extra;
   static final int KIND_APPLE_MUSIC_IMAGE_BACKGROUND_COLOR_MENU = 0;
   static final int KIND_AOD_LYRICS_TOGGLE_ROW = 1;
   static final int KIND_AOD_LYRICS_SWITCH_CUSTOM_RATE_MENU = 2;
   /**
    * Only 0 and 2 have their own case; any other value, including KIND_AOD_LYRICS_TOGGLE_ROW, runs
    * the default branch.
    */
   public final int kind;

   public ComposeLambda5(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      // Every branch sets result to Unit.INSTANCE; arg is read only by kind 0, where it is cast to
      // AnimatedVisibilityScope.
      int kind = this.kind;
      kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
      // Sentinel compared with the value from composer.L(); on a match the click object is built
      // and passed to composer.i0, otherwise the stored one is reused.
      Object empty = AnimationDefaults2.sharedPool;
      Object result;
      switch(kind) {
        case KIND_APPLE_MUSIC_IMAGE_BACKGROUND_COLOR_MENU:
         {
            AppContext appContext = (AppContext)this.state;
            boolean enabled = this.flag;
            MutableIntState colorState = (MutableIntState)this.extra;
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)arg;
            Composer composer = (Composer)composerArg;
            String title = HashUtils.label((Integer)changedArg, scope, R.string.title_apple_music_lyrics_image_background_color, composer);
            ActionContent trailing = new ActionContent(4);
            trailing.delegate = colorState;
            // Orders the write of the captured colour state before any later store that publishes
            // the ActionContent to the composer.
            VarHandle.storeStoreFence();
            ComposableLambda trailingContent = tk.J(1869779923, trailing, composer);
            boolean changed = composer.h(appContext);
            Object onClick = composer.L();
            // A new NavigationAction(5) is built when the appContext check returns true or the
            // stored value is the sentinel, so the click captures the appContext given in this
            // call.
            if(changed || onClick == empty) {
               NavigationAction action = new NavigationAction(5);
               onClick = action;
               action.navigator = appContext;
               VarHandle.storeStoreFence();
               composer.i0(onClick);
            }

            AodSettingsKt.showSettingsItem(title, null, null, trailingContent, (Function0)onClick, false, enabled, composer, 1572864, 1470);
            result = Unit.INSTANCE;
            break;
         }
        case KIND_AOD_LYRICS_SWITCH_CUSTOM_RATE_MENU:
         {
            boolean enabled = this.flag;
            MutableFloatState rate = (MutableFloatState)this.state;
            MutableState dialogState = (MutableState)this.extra;
            Composer composer = (Composer)composerArg;
            MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.c0();
            // Exactly one of composer.k with the node factory or composer.l0 runs, chosen by
            // composer.S, before the node's values are set.
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.l0();
            }

            // Uses the same setter order as the box in the default branch, and composer.q(true)
            // after the row pairs with this node setup.
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, resolved, ComposeConstants.SET_MODIFIER);
            String title = Resources2.getString(R.string.title_switch_anim_custom_rate, composer);
            SettingsItemContent trailing = new SettingsItemContent(3);
            trailing.checked = enabled;
            trailing.target = rate;
            VarHandle.storeStoreFence();
            ComposableLambda trailingContent = tk.J(-94983524, trailing, composer);
            Object onClick = composer.L();
            // Unlike kind 0, no input is compared here: StateUpdateAction(29) is built only when
            // the stored value is the sentinel.
            if(onClick == empty) {
               StateUpdateAction provider = new StateUpdateAction(29);
               onClick = provider;
               provider.state = dialogState;
               VarHandle.storeStoreFence();
               composer.i0(onClick);
            }

            AodSettingsKt.showSettingsItem(title, null, null, trailingContent, (Function0)onClick, false, enabled, composer, 806879232, 1470);
            composer.q(true);
            result = Unit.INSTANCE;
            break;
         }
        default:
         {
            boolean checked = this.flag;
            Function0 firstAction = (Function0)this.state;
            Function0 secondAction = (Function0)this.extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The body runs only when composer.Q returns true for bit 0 of changed and the test
            // that bits 0 and 4 are not exactly 16; e.g. changed = 16 gives 0 and false, changed =
            // 17 gives 1 and true. When Q returns false, composer.T runs instead.
            if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
               Modifier modifier = Modifier.Companion;
               MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int keyHash = Long.hashCode(composer.T);
               CompositionLocalMap locals = composer.l();
               Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
               // The node setup keeps this order: measure policy, locals and key hash, syncKeyHash,
               // then the modifier.
               composer.c0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.l0();
               }

               ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
               ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
               ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
               ComposerHelpersKt.syncKeyHash(composer);
               ComposerHelpersKt.set(composer, resolved, ComposeConstants.SET_MODIFIER);
               String title = Resources2.getString(R.string.title_aod_lyrics, composer);
               // LambdaSwitchFunction2(14) carries both actions into the toggle's composable
               // content, built by tk.J under its fixed key.
               LambdaSwitchFunction2 content = new LambdaSwitchFunction2(14);
               content.firstCapture = firstAction;
               content.secondCapture = secondAction;
               VarHandle.storeStoreFence();
               // The toggle's checked state comes straight from flag; the content lambda is
               // rebuilt on every run of this branch.
               SwitchRow.showToggle(checked, title, tk.J(267493346, content, composer), composer, 384);
               composer.q(true);
            } else {
               composer.T();
            }

            result = Unit.INSTANCE;
            break;
         }
      }

      return result;
   }
}
