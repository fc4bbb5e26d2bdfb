/*
 * Runs one of three actions on its owner, chosen by kind: 0 refreshes the owner and returns Unit,
 * 1 packs the owner's offset, and any other kind transforms a zero offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {

    public final int kind;
    /**
     * Must be set before invoke is called, since every branch dereferences it.
     */
    public TransformNode owner;

    public SwitchedAction(int kind){
        this.kind = kind;
    }



    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(kind){
            case 0: {
                this.owner.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                return PackedOffset.of(this.owner.offset);
            }
            default:{
                final VectorTransform value = (VectorTransform) this.owner.transformState.getValue();
                // two packed NaN floats: no position available
                return PackedOffset.of(value != null ? value.transform(0L) : 9205357640488583168L);
            }
        }
    }
}
