/*
 * Applies scale, alpha and transform origin to a ViewHost from two captured providers and a
 * captured offset. The providers are read on every call, so each run uses their current values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1 {
    public final int type;

    public Function0 alphaProvider;
    public Function0 scaleProvider;
    public long offset;

    public GraphicsLayerLambda(int type) {
        this.type = type;
    }

    private Object applyPrimaryLayer(Object obj) {
        Function0 alphaProvider = this.alphaProvider;
        Function0 scaleProvider = this.scaleProvider;
        long offset = this.offset;
        ViewHost viewHost = (ViewHost) obj;
        float animatedValue = ((Number) alphaProvider.invoke()).floatValue();
        // The first provider's value maps linearly to scale: 0 gives 0.15, 0.5 gives 0.575 and 1
        // gives 1. Values outside 0 to 1 are not clamped.
        float peakValue = animatedValue * 0.85f + 0.15f;
        viewHost.setScaleX(peakValue);
        viewHost.setScaleY(peakValue);
        // Alpha is taken directly from scaleProvider, without any mapping.
        viewHost.setAlpha(((Number) scaleProvider.invoke()).floatValue());
        viewHost.setTransformOrigin(offset);
        return Unit.INSTANCE;
    }

    private Object applySecondaryLayer(Object obj) {
        Function0 alphaProvider = this.alphaProvider;
        Function0 scaleProvider = this.scaleProvider;
        long offset = this.offset;
        ViewHost viewHost = (ViewHost) obj;
        float animatedValue = ((Number) alphaProvider.invoke()).floatValue();
        float alpha = animatedValue * 0.85f + 0.15f;
        viewHost.setScaleX(alpha);
        viewHost.setScaleY(alpha);
        viewHost.setAlpha(((Number) scaleProvider.invoke()).floatValue());
        viewHost.setTransformOrigin(offset);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant applies the same layer transform.
        switch (this.type) {
            case 0: {
                return this.applyPrimaryLayer(obj);
            }
        }
        return this.applySecondaryLayer(obj);
    }
}
