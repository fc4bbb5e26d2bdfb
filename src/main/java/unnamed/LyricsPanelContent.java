/*
 * Composable body for a lyrics panel. When compose doesn't skip it, it remembers a launch action,
 * a hide callback, an animation effect, an optional background drawer and a layer transform. It
 * then hands these, with the stored lyric text, timing and playback fields, to SpecFactory.render.
 * The fields are read once at the top of invoke, so they must be set before compose calls it. Each
 * remembered object is rebuilt only when its keyed inputs change or when its slot still holds
 * AnimationDefaults2.sharedPool.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.navigationevent.compose.NavigationEventState;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * The fields fall into two groups. Some are copied into locals and captured by remembered lambdas.
 * The text, time, range, position, playing, intState, cornerRadius and scale values go straight
 * through to render.
 */
public final class LyricsPanelContent implements Function2 {
    public Function2 content;
    public boolean visible;
    public CoroutineScope scope;
    public Function1 onLaunch;
    public Animatable animatable;
    public boolean showBackground;
    public Animatable backgroundAnimatable;
    public Animatable offsetAnimatable;
    public boolean expanded;
    public PanelLayoutState layoutState;
    public Modifier modifier;
    public String text;
    public long textTime;
    public String subText;
    public long subTextTime;
    public long rangeStart;
    public long rangeEnd;
    public long position;
    public boolean playing;
    public MutableIntState intState;
    public Function0 onDismiss;
    public Dp cornerRadius;
    public float scale;
    public MutableFloatState progress;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean visible = this.visible;
        CoroutineScope scope = this.scope;
        Function1 onLaunch = this.onLaunch;
        Animatable animatable = this.animatable;
        boolean showBackground = this.showBackground;
        Animatable backgroundAnimatable = this.backgroundAnimatable;
        Animatable offsetAnimatable = this.offsetAnimatable;
        boolean expanded = this.expanded;
        PanelLayoutState layoutState = this.layoutState;
        Modifier modifier = this.modifier;
        Function0 onDismiss = this.onDismiss;
        MutableFloatState progress = this.progress;
        Function2 content = this.content;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed equal 2, the compose value that lets
        // the call be skipped. Bit 0 is passed as the force flag. A skipped call jumps to the
        // group end in the else branch.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NavigationEventState holder = LyricSettingsUtils.rememberHolder(composer);
            boolean launchChanged = composer.changedInstance(scope) | composer.changedInstance(onLaunch);
            // rememberedValue reads slots in call order. The launch, hide, effect, optional draw
            // and layout remembers must therefore keep this order on every composition.
            Object launch = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (launchChanged || launch == empty) {
                LaunchThunk launchThunk = new LaunchThunk(1);
                launch = launchThunk;
                launchThunk.scope = scope;
                launchThunk.block = onLaunch;
                // The fence orders the writes into the new thunk before the thunk is stored in the
                // slot and published.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(launch);
            }
            Function0 launchAction = (Function0) launch;
            // The hide callback is rebuilt when the onDismiss instance changes, or on first
            // composition, when the slot still holds the shared empty marker.
            boolean hideChanged = composer.changedInstance(onDismiss);
            Object hide = composer.rememberedValue();
            if (hideChanged || hide == empty) {
                HideCompletionCallback hideCompletionCallback = new HideCompletionCallback(3);
                hide = hideCompletionCallback;
                hideCompletionCallback.action = onDismiss;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(hide);
            }
            // Both callbacks come from remembered slots, so visibilityEffect sees the same
            // instances until scope, onLaunch or onDismiss change.
            LyricSettingsUtils.visibilityEffect(holder, visible, launchAction, (Function0) hide, composer, 3072, 0);
            Unit unit = Unit.INSTANCE;
            // The effect is keyed on holder and animatable only. progress is captured when the
            // lambda is built and passed with kind 14.
            boolean effectChanged = composer.changed(holder) | composer.changedInstance(animatable);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new MultiBodyLambda(holder, animatable, progress, null, 14);
                composer.updateRememberedValue(effect);
            }
            RememberHelpers.launchedEffectOneKey(composer, unit, (Function2) effect);
            // Each branch opens a replace group with its own key, so toggling showBackground swaps
            // the whole group and the remembered slots stay aligned. The draw lambda's slot exists
            // only in the background branch.
            if (showBackground) {
                composer.startReplaceGroup(-407381838);
                long color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getBackground();
                Modifier density = Dimens.fillMaxSize;
                // The draw lambda is rebuilt when the theme's background color or
                // backgroundAnimatable changes. It draws behind a box that fills its maximum size.
                boolean drawChanged = composer.changed(color) | composer.changedInstance(backgroundAnimatable);
                Object draw = composer.rememberedValue();
                if (drawChanged || draw == empty) {
                    ColorLambda colorLambda = new ColorLambda(1);
                    draw = colorLambda;
                    colorLambda.color = color;
                    colorLambda.progress = progress;
                    colorLambda.animatable = backgroundAnimatable;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(draw);
                }
                BoxPolicies.box(ModifierFactory2.drawBehind(density, (Function1) draw), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-407044527);
                composer.endGroup(false);
            }
            // expanded is stored as the lambda's visible flag. A change in any of the three keys
            // yields a new layer transform.
            boolean layoutChanged = composer.changedInstance(offsetAnimatable) | composer.changed(expanded) | composer.changed(layoutState);
            Object layout = composer.rememberedValue();
            if (layoutChanged || layout == empty) {
                VisibilityLambda visibilityLambda = new VisibilityLambda(2);
                layout = visibilityLambda;
                visibilityLambda.animatable = offsetAnimatable;
                visibilityLambda.visible = expanded;
                visibilityLambda.state = layoutState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(layout);
            }
            Function1 function1 = (Function1) layout;
            // The layer transform comes first in the chain, ahead of the caller's modifier.
            Modifier panelModifier = ModifierFactory2.layer(Modifier.Companion, function1).then(modifier);
            // The slot lambda is created fresh on every pass, not remembered, and carries
            // onDismiss and the caller's content.
            ContentSlotLambda slotLambda = new ContentSlotLambda(1);
            slotLambda.onDismiss = onDismiss;
            slotLambda.content = content;
            VarHandle.storeStoreFence();
            // onDismiss reaches render twice: once directly and once inside the slot lambda.
            SpecFactory.render(this.text, this.textTime, this.subText, this.subTextTime, this.rangeStart, this.rangeEnd, this.position, this.playing, animatable, this.intState, onDismiss, expanded, panelModifier, this.cornerRadius, this.scale, tk.J(-1433734822, slotLambda, composer), composer, 939524096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
