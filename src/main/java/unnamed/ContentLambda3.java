/*
 * A composable content lambda that builds a ComposeLambda2 renderer and passes it, through tk.J,
 * to SurfaceComposables.drawGlowSurface. The caller fills the fields first. The composer then
 * invokes this with a Composer and an Integer flag word. Each variant copies the captured values
 * into a new renderer with the same variant number and uses its own integer key. When the composer
 * reports the group need not run, no renderer is built and drawGlowSurface is not called.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * variant chooses which LyricContentLambda (ComposeLambda2: 0, 1 or 2) is wrapped in a glow surface. Variants 0
 * and 1 cast the fields to ModelState, AppContext, List and CoroutineScope. Variant 2 casts them
 * to ObservableState and MutableState. The fields must hold the types the chosen variant expects,
 * or a ClassCastException follows.
 */
public final class ContentLambda3 implements Function2 {
    /**
     * Passed unchanged as the first argument of drawGlowSurface and never forwarded to the
     * renderer.
     */
    public BackdropSupport.Backdrop colorSpec;
    /**
     * Goes only to drawGlowSurface as its second argument, so it affects the surface and not the
     * renderer.
     */
    public boolean enabled;
    /**
     * Forwarded to the renderer's time field by every variant.
     */
    public long time;
    public Object model;
    public Object primaryState;
    public Object secondaryState;
    public PagerState pagerState;
    /**
     * The cast happens only when invoke runs, so a field of the wrong type is not detected at
     * assignment but later, during composition.
     */
    public Object scope;
    public final int variant;

    public ContentLambda3(int outerIndex) {
        this.variant = outerIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 differ only in the renderer variant and the key. Any value other than 0
        // or 1 takes the default branch and builds renderer variant 2.
        switch (this.variant) {
            case 0: {
                BackdropSupport.Backdrop content = this.colorSpec;
                boolean outSideLyric = this.enabled;
                long dateMonth = this.time;
                ModelState callback = (ModelState) this.model;
                AppContext state = (AppContext) this.primaryState;
                List list5 = (List) this.secondaryState;
                PagerState pagerState2 = this.pagerState;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Composer composer = (Composer) obj;
                int comparison = ((Integer) obj2).intValue();
                // The composer decides from bit 0 of the flag word and from whether its low two
                // bits differ from 2. For example, flags 2 pass (0, false) and flags 3 pass (1,
                // true).
                if (composer.shouldExecute(comparison & 1, (comparison & 3) != 2)) {
                    ComposeLambda2 renderer = new ComposeLambda2(0);
                    renderer.time = dateMonth;
                    renderer.model = callback;
                    renderer.primaryState = state;
                    renderer.secondaryState = list5;
                    renderer.pagerState = pagerState2;
                    renderer.scope = coroutineScope;
                    // The fence keeps the renderer's field stores ordered before the store that
                    // hands the renderer on, so code reading it later sees the captured values
                    // filled in.
                    VarHandle.storeStoreFence();
                    // The arguments 0.0f, 0.0f, 24576 and 12 are the same in all three branches.
                    // Only the backdrop, the enabled flag and the wrapped renderer change.
                    SurfaceComposables.drawGlowSurface(content, outSideLyric, 0.0f, 0.0f, tk.J(-1286449974, renderer, composer), composer, 24576, 12);
                } else {
                    // Skips to the end of the group, so no renderer is allocated and
                    // drawGlowSurface is not called.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BackdropSupport.Backdrop content2 = this.colorSpec;
                boolean outSideLyric2 = this.enabled;
                long dateMonth2 = this.time;
                ModelState callback2 = (ModelState) this.model;
                AppContext state2 = (AppContext) this.primaryState;
                List list6 = (List) this.secondaryState;
                PagerState pagerState3 = this.pagerState;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                Composer composer2 = (Composer) obj;
                int comparison2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(comparison2 & 1, (comparison2 & 3) != 2)) {
                    ComposeLambda2 renderer2 = new ComposeLambda2(1);
                    renderer2.time = dateMonth2;
                    renderer2.model = callback2;
                    renderer2.primaryState = state2;
                    renderer2.secondaryState = list6;
                    renderer2.pagerState = pagerState3;
                    renderer2.scope = coroutineScope2;
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(content2, outSideLyric2, 0.0f, 0.0f, tk.J(-1815561336, renderer2, composer2), composer2, 24576, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BackdropSupport.Backdrop content3 = this.colorSpec;
                boolean outSideLyric3 = this.enabled;
                long dateMonth3 = this.time;
                PagerState pagerState4 = this.pagerState;
                State callback3 = (State) this.model;
                MutableState context = (MutableState) this.primaryState;
                MutableState state3 = (MutableState) this.secondaryState;
                MutableState content4 = (MutableState) this.scope;
                Composer composer3 = (Composer) obj;
                int comparison3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(comparison3 & 1, (comparison3 & 3) != 2)) {
                    // Forwards the same six field values as the other variants, but here they are
                    // state holders, and pagerState is assigned before model.
                    ComposeLambda2 aodLyricsRenderer = new ComposeLambda2(2);
                    aodLyricsRenderer.time = dateMonth3;
                    aodLyricsRenderer.pagerState = pagerState4;
                    aodLyricsRenderer.model = callback3;
                    aodLyricsRenderer.primaryState = context;
                    aodLyricsRenderer.secondaryState = state3;
                    aodLyricsRenderer.scope = content4;
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(content3, outSideLyric3, 0.0f, 0.0f, tk.J(390111028, aodLyricsRenderer, composer3), composer3, 24576, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
