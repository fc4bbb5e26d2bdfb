/*
 * Sets a graphics layer for one source row. While the drag session in sourceState belongs to this
 * row's source, translation Y follows the drag, and it animates toward the target slot once the
 * session is released. With no matching session, translation Y comes from baseVolume. Shadow
 * elevation is volumeScale times 10 dp in pixels, and the layer uses a 16 dp shape with clipping
 * off.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import com.jalleria.hyperlyricsenhanced.online.model.Source;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VolumeUpdater implements Function1 {

    public State volumeScale;
    public float scale;
    public MutableState sourceState;
    public State baseVolume;
    public Animatable easing;
    public Source source;

    @Override
    public final Object invoke(Object receiver) {
        GraphicsLayerScope viewHost = (GraphicsLayerScope) receiver;
        MutableState mutableState = sourceState;
        Source source = this.source;
        State observableState = baseVolume;
        State observableState2 = volumeScale;
        Animatable animatable = easing;
        float f = scale;
        viewHost.getClass();
        SourceDragSession value = (SourceDragSession) mutableState.getValue();
        // A session for a different source is treated the same as no session.
        if (!(value != null && value.source == source)) {
            value = null;
        }
        float f2;
        if (value == null) {
            f2 = ((Number) observableState.getValue()).floatValue();
        } else {
            // Drag positions are in slots multiplied by scale; for example, scale 60, position
            // 2.5, target 3 and animation 0.4 give 150 + 0.4 * (180 - 150) = 162.
            float f3 = value.position * f;
            f2 = value.released ? (((Number) animatable.getValue()).floatValue() * ((f * value.targetIndex) - f3)) + f3 : f3;
        }
        viewHost.setTranslationY(f2);
        // For example, density 3 and volumeScale 0.5 give an elevation of 30 * 0.5 = 15 px.
        float spread = viewHost.getDensity() * 10.0f;
        viewHost.setShadowElevation(((Number) observableState2.getValue()).floatValue() * spread);
        viewHost.setShape(SpinnerDefaults.createDp(16.0f));
        viewHost.setClip(false);
        return Unit.INSTANCE;
    }
}
