package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalleria.hyperlyricsenhanced.online.model.Source;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VolumeUpdater implements Function1 {

    public ObservableState volumeScale;
    public float scale;
    public MutableState sourceState;
    public ObservableState baseVolume;
    public qb easing;
    public Source source;

    @Override
    public final Object invoke(Object receiver) {
        ViewHost viewHost = (ViewHost) receiver;
        MutableState mutableState = sourceState;
        Source source = this.source;
        ObservableState observableState = baseVolume;
        ObservableState observableState2 = volumeScale;
        qb animatable = easing;
        float f = scale;
        viewHost.getClass();
        SourceDragSession value = (SourceDragSession) mutableState.getValue();
        // A drag session applies only when it belongs to this source. Otherwise the base volume is
        // used.
        if (!(value != null && value.source == source)) {
            value = null;
        }
        float f2;
        if (value == null) {
            f2 = ((Number) observableState.getValue()).floatValue();
        } else {
            float f3 = value.position * f;
            // Released drags move from position * scale toward targetIndex * scale by easing's
            // value. Scale 10, position 2, target 3 and value 0.5 give 25.
            f2 = value.released ? (((Number) animatable.e()).floatValue() * ((f * value.targetIndex) - f3)) + f3 : f3;
        }
        viewHost.O(f2);
        float spread = viewHost.b() * 10.0f;
        viewHost.y(((Number) observableState2.getValue()).floatValue() * spread);
        viewHost.F(SpinnerDefaults.a(16.0f));
        viewHost.h(false);
        return Unit.INSTANCE;
    }
}
