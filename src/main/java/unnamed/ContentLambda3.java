package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// The default variant (the setup wizard's top bar, SetupComposables' gk0 2) is built; variants 0
// and 1 are still in src/pending/java/unnamed/ContentLambda3.java.
/**
 * variant chooses which LyricContentLambda (0, 1 or 2) is wrapped in a glow surface. Variants 0
 * and 1 cast the fields to ModelState, AppContext, List and CoroutineScope. Variant 2 casts them
 * to ObservableState and MutableState. The fields must hold the types the chosen variant expects,
 * or a ClassCastException follows.
 */
public final class ContentLambda3 implements Function2 {
    public BackdropSupport.Backdrop colorSpec;
    public boolean enabled;
    public long time;
    public Object model;
    public Object primaryState;
    public Object secondaryState;
    public PagerState pagerState;
    public Object scope;
    public final int variant;

    public ContentLambda3(int outerIndex) {
        this.variant = outerIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Reached by any variant other than 0 and 1.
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
                    LyricContentLambda aodLyricsRenderer = new LyricContentLambda(2);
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
