package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * One function type that dispatches on variant. Each case casts its argument to a fixed type, and
 * a wrong type throws ClassCastException.
 */
// The variants whose callers compile; the others are still in src/pending/java/unnamed/ArgMapper.java.
public final class ArgMapper implements Function1 {
    public final int variant;

    public ArgMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        switch (variant) {
            case 1:
                {
                    JsonBuilder builder = (JsonBuilder) obj;
                    builder.getClass();
                    // Unknown JSON keys are ignored instead of failing the parse. Case 28 does the
                    // same.
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String path = (String) obj;
                    path.getClass();
                    return path.concat("/*");
                }
        }
    }
}
