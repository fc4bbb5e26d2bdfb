/*
 * A no-argument function that reads a LyricsHolder and a ScrollNode from public fields, which must
 * be set before invoke. Kind 0 returns the free space left in the viewport as an int of at least
 * 0. Any other kind returns a progress fraction from 0 to 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SizeLambda implements Function0 {
    public final int kind;

    public LyricsHolder measurer;
    public ScrollNode node;

    public SizeLambda(int which) {
        this.kind = which;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LyricsHolder measureScope = this.measurer;
                ScrollNode node = this.node;
                LazyState state = measureScope.getLayoutInfo();
                long point = state.viewportSize();
                // Uses the low 32 bits of viewportSize. Worked example: with 800, leading 20,
                // trailing 30 and offset 100 the result is 690. With offset 1000 it would be -210,
                // which is raised to 0.
                int spaceAtLeast0 = (int) (point & 4294967295L) + state.leadingSpace - state.trailingSpace
                        - node.offsetState.getIntValue();
                return RangesKt.coerceAtLeast(spaceAtLeast0, 0);
            }
            default: /* 1 */ {
                ScrollNode mViewPager = this.node;
                LyricsHolder holder = this.measurer;
                float prgValue = 0.0f;
                if (mViewPager != null) {
                    int spacing2 = mViewPager.offsetState.getIntValue();
                    Integer offsetValue = UiHelpers.offsetOf(holder, mViewPager);
                    if (offsetValue != null) {
                        int offset = offsetValue;
                        if (spacing2 > 0) {
                            // Worked example: spacing 200 and offset 50 give 0.75, a negative
                            // offset counts as 0 and gives 1, and offset 300 gives -0.5, which is
                            // clamped to 0. A null node, a null offset or a spacing of 0 or less
                            // leaves 0.
                            prgValue = RangesKt.coerceIn((float) (spacing2 - RangesKt.coerceAtLeast(offset, 0)) / spacing2,
                                    0.0f, 1.0f);
                        }
                    }
                }

                return prgValue;
            }
        }
    }
}
