package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceSetterLambda implements Function1 {

    public final int kind;

    public ParcelableIntState setter;

    public PreferenceSetterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 2:
                ((VectorTransform) obj).getClass();
                // Keeps only the low 32 bits of the packed value.
                setter.setIntValue((int) (((VectorTransform) obj).packedValue() & 0xffffffffL));
                return Unit.INSTANCE;
        }
    }
}
