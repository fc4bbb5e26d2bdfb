/*
 * Compose lambda whose body is chosen by kind. Kind 3 emits a checkbox whose click captures the
 * checked flag, context and message. Every other kind builds a scroll Modifier from a scroll
 * state, fling behaviour and layout direction and returns that Modifier instead of Unit.
 */
package unnamed;

import android.content.Context;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One Function3 serving four settings composables and a default body, chosen by kind; what flag,
 * state and extra hold depends on kind.
 */
// Kinds 0 (the Apple Music lyrics image colour row), 1 (the AOD lyrics rows) and 2 (the lyric
// animation page's custom rate row) are in the build: src/main/java/unnamed/ComposeLambda5.java.
public final class ComposeLambda5 implements Function3 {
   /**
    * Kind 3 uses it as the checkbox value; the default branch uses it as the scroll-enabled input.
    */
   public boolean flag;
   /**
    * Kind 3 casts it to Context; the default branch casts it to the BringIntoViewState that
    * supplies orientation and available space.
    */
   public Object state;
   /**
    * Kind 3 casts it to the message String; the default branch casts it to the fling behaviour
    * passed to FlingAnimator.create.
    */
   public Object extra;
   static final int KIND_APPLE_MUSIC_IMAGE_BACKGROUND_COLOR_MENU = 0;
   static final int KIND_AOD_LYRICS_TOGGLE_ROW = 1;
   static final int KIND_CONFIRMATION_CAPITAL_CHECKBOX = 3;
   /**
    * Only 3 has its own case; any other value, including the declared 0 and 1, runs the default
    * modifier branch.
    */
   public final int kind;

   public ComposeLambda5(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      // Returns Unit.INSTANCE for kind 3 and a Modifier for every other kind; arg is never read.
      int kind = this.kind;
      PureMusicGateListener nodeFactory = ComposeConstants.NODE_FACTORY;
      Object empty = AnimationDefaults2.sharedPool;
      Object result;
      switch(kind) {
        case KIND_CONFIRMATION_CAPITAL_CHECKBOX:
         {
            boolean checked = this.flag;
            Context context = (Context)this.state;
            String message = (String)this.extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Same bit test as the toggle rows: e.g. changed = 16 goes to composer.T and changed =
            // 1 runs the body.
            if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
               ToggleState toggleState = ComposerHelpersKt.toggleState(checked);
               // Bitwise | rather than || makes all three checks run each time instead of stopping
               // at the first true.
               boolean inputsChanged = composer.g(checked) | composer.h(context) | composer.f(message);
               Object onClick = composer.L();
               if (inputsChanged || onClick == empty) {
                  // BooleanSwitchFunction0(1) is rebuilt whenever any of checked, context or
                  // message fails its check, so the click uses the current values.
                  BooleanSwitchFunction0 action = new BooleanSwitchFunction0(1);
                  onClick = action;
                  action.enabled = checked;
                  action.context = context;
                  action.message = message;
                  VarHandle.storeStoreFence();
                  composer.i0(onClick);
               }

               ComposeSubcomposer.CheckboxContent(toggleState, (Function0)onClick, null, null, false, composer, 0);
            } else {
               composer.T();
            }

            result = Unit.INSTANCE;
            break;
         }
        default:
         {
            BringIntoViewState scrollState = (BringIntoViewState)this.state;
            LazyValue orientationState = scrollState.animationState;
            boolean enabled = this.flag;
            d02 flingBehavior = (d02)this.extra;
            Composer composer = (Composer)composerArg;
            // composer.Z(-2137546592) here and composer.q(false) before returning bracket this
            // branch's calls.
            composer.Z(-2137546592);
            boolean rtl;
            if(composer.j(ResourceKeys.LAYOUT_DIRECTION) == LayoutDirection.Rtl) {
               rtl = true;
            } else {
               rtl = false;
            }

            boolean reverse;
            // reverse is false only for a non-vertical orientation in an RTL layout; e.g.
            // horizontal with RTL gives false, horizontal with LTR gives true, and vertical gives
            // true in either direction.
            if((Orientation)orientationState.getValue() != Orientation.Vertical && rtl) {
               reverse = false;
            } else {
               reverse = true;
            }

            boolean stateChanged = composer.f(scrollState);
            Object onDelta = composer.L();
            // The delta lambda captures scrollState and is rebuilt when the scrollState check
            // returns true or the stored value is the sentinel.
            if(stateChanged || onDelta == empty) {
               BringIntoViewLambda deltaLambda = new BringIntoViewLambda(2);
               onDelta = deltaLambda;
               deltaLambda.bringState = scrollState;
               VarHandle.storeStoreFence();
               composer.i0(onDelta);
            }

            // The binding built below captures updatedDelta, the MutableState returned here,
            // rather than onDelta itself.
            MutableState updatedDelta = SpringSpecs.rememberUpdated((Function1)onDelta, composer);
            Object derived = composer.L();
            // The StateHolder8 is created through StateFactory only when the stored value is the
            // sentinel.
            if(derived == empty) {
               StateBindingLambda binding = new StateBindingLambda(0);
               binding.state = updatedDelta;
               VarHandle.storeStoreFence();
               derived = StateFactory.create(binding);
               composer.i0(derived);
            }

            StateHolder8 holder = (StateHolder8)derived;
            boolean sourceChanged = composer.f(holder) | composer.f(scrollState);
            Object source = composer.L();
            // DelegatingSource is rebuilt when the holder or scrollState check returns true; its
            // loading and enabled flows are derived from scrollState through FlowLambda kinds 0
            // and 1.
            if(sourceChanged || source == empty) {
               DelegatingSource delegating = new DelegatingSource();
               source = delegating;
               delegating.delegate = holder;
               FlowLambda loading = new FlowLambda(0);
               loading.state = scrollState;
               VarHandle.storeStoreFence();
               delegating.loadingFlow = SpringSpecs.derived(loading);
               FlowLambda enabledLambda = new FlowLambda(1);
               enabledLambda.state = scrollState;
               VarHandle.storeStoreFence();
               delegating.enabledFlow = SpringSpecs.derived(enabledLambda);
               // Orders the three field writes before the source is passed to composer.i0.
               VarHandle.storeStoreFence();
               composer.i0(source);
            }

            // Scrolling is on only when flag is true and availableSpace is non-zero; e.g.
            // availableSpace 0.0 turns it off even when flag is true.
            Modifier modifier = FlingAnimator.create((DelegatingSource)source, (Orientation)orientationState.getValue(), enabled && scrollState.availableSpace.floatValue() != 0.0F, reverse, flingBehavior);
            composer.q(false);
            result = modifier;
            break;
         }
      }

      return result;
   }
}
