package unnamed;

import kotlin.jvm.functions.Function2;

public final class ed3 {

    public Function2 sizeFunction;

    @Override
    public final String toString() {
        // Always reports clip=true, whatever sizeFunction holds.
        return "SizeTransform(clip=true)";
    }
}
