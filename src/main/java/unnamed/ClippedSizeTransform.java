/*
 * Carries a two-argument size function and reports itself as a clipped SizeTransform in toString.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ClippedSizeTransform {

    public Function2 sizeFunction;

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
