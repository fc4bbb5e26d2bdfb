/*
 * Hosts a dialog's Compose content inside its Window and sizes and centers the single child view.
 * content runs the Function2 held in the content LazyValue and sets a DispatchLambda on the scope
 * returned by composer.s. measureContent measures the child within the padded space. When the
 * content is taller than allowed in a wrap-content-height window, it adds a window flag and,
 * unless matchWidth is set, switches the window layout to match-parent. layoutChild centers the
 * child, and window must be set before measuring with a child present.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function2;

public final class DialogContentLayout extends AbstractLayout implements WindowInsetsTransformer {
    public Window window;
    public LazyValue content;
    public boolean matchWidth;
    public boolean matchHeight;
    public boolean isDirty;
    public boolean shouldCreateComposition;

    public DialogContentLayout(Context context) {
        super(context);
    }

    @Override
    public final void content(int changed, Composer composer) {
        composer.a0(1735448596);
        // Adds 4 when composer.h reports this view as changed and 2 otherwise, then passes the low
        // bits to composer.Q. A false result skips the content and calls composer.T instead.
        int i = changed | (composer.h(this) ? 4 : 2);
        if (composer.Q(i & 1, (i & 3) != 2)) {
            ((Function2) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            DispatchLambda lambda = new DispatchLambda(11);
            lambda.receiver = this;
            VarHandle.storeStoreFence();
            scope.block = lambda;
        }
    }

    @Override
    public final m24 applyChildInsets(m24 insets) {
        // With matchHeight the insets pass through unchanged. Otherwise the gaps between the child
        // and each edge go to insets.a.n, unless all four gaps are zero.
        if (this.matchHeight) {
            return insets;
        }
        View child = getChildAt(0);
        int max = Math.max(0, child.getLeft());
        int max2 = Math.max(0, child.getTop());
        int max3 = Math.max(0, getWidth() - child.getRight());
        int max4 = Math.max(0, getHeight() - child.getBottom());
        return (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) ? insets : insets.a.n(max, max2, max3, max4);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutChild(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int pH = getPaddingLeft() + getPaddingRight();
        int pV = getPaddingTop() + getPaddingBottom();
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        // Centers the child within the padded area. With l=0, r=500, a 300-wide child and 20+20
        // padding, dL = 20 + (500-300-40)/2 = 100.
        int dL = getPaddingLeft() + ((((r - l) - w) - pH) / 2);
        int dT = getPaddingTop() + ((((b - t) - h) - pV) / 2);
        child.layout(dL, dT, w + dL, h + dT);
    }

    @Override
    public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        Window currentWindow = this.window;
        View child = getChildAt(0);
        if (child == null) {
            super.measureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int originalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int specModeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightForWrapContent = originalHeight;
        // For an AT_MOST height in a wrap-content window with neither match flag set, the limit
        // grows by one pixel. This lets the child measure taller than the space offered, so the
        // overflow test below can detect content that does not fit.
        if (specModeHeight == Integer.MIN_VALUE && !this.matchWidth && currentWindow.getAttributes().height == -2 && !this.matchHeight) {
            heightForWrapContent++;
        }
        int pH = getPaddingLeft() + getPaddingRight();
        int pV = getPaddingTop() + getPaddingBottom();
        int w = Math.max(0, originalWidth - pH);
        int h = Math.max(0, heightForWrapContent - pV);
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Any mode other than UNSPECIFIED becomes AT_MOST of the padded size. UNSPECIFIED specs
        // reach the child as they are.
        if (specMode != 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w, Integer.MIN_VALUE);
        }
        if (specModeHeight != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, Integer.MIN_VALUE);
        }
        child.measure(widthMeasureSpec, heightMeasureSpec);
        // AT_MOST caps the child plus padding at the offered size, EXACTLY takes the offered size,
        // and UNSPECIFIED takes the child plus padding.
        int measuredWidth = specMode != Integer.MIN_VALUE ? specMode != 1073741824 ? child.getMeasuredWidth() + pH : originalWidth : Math.min(originalWidth, child.getMeasuredWidth() + pH);
        int measuredHeight = specModeHeight != Integer.MIN_VALUE ? specModeHeight != 1073741824 ? child.getMeasuredHeight() + pV : originalHeight : Math.min(originalHeight, child.getMeasuredHeight() + pV);
        setMeasuredDimension(measuredWidth, measuredHeight);
        if (this.matchHeight) {
            return;
        }
        // The window changes only when the child plus padding exceeds the offered height and the
        // window height is wrap-content (-2).
        if (child.getMeasuredHeight() + pV <= originalHeight || currentWindow.getAttributes().height != -2) {
            return;
        }
        currentWindow.addFlags(Integer.MIN_VALUE);
        if (this.matchWidth) {
            return;
        }
        currentWindow.setLayout(-1, -1);
    }
}
