/*
 * Draw step that works out a color from animation state and hands it, with the draw scope, to
 * gj0.I. The color comes from animator.getOrCreate, seeded with colorState.lastValue only while
 * colorState is pending. It is replaced by the animatable end handle's color when colorState is
 * visible and the start handle reads true.
 */
package unnamed;

public final class AnimatedDrawNode extends ey1 implements ej0
{
    public ComposeColors outline;

    public ComposeTypography border;

    public AnimatedVisibilityState colorState;

    public AnimationStateHolder animator;

    @Override
    public final void Y(xd1 drawScope)
    {
        drawScope.a();
        AnimationStateHolder holder = this.animator;
        AnimatedDrawNodeLambda local = new AnimatedDrawNodeLambda(this, 0);
        AnimatedVisibilityState startHandle = this.colorState;
        RouteState animatedValue = holder.getOrCreate(local, startHandle.isPending() ? py.a(startHandle.lastValue) : null, null, new AnimatedDrawNodeLambda(this, 1));

        startHandle = this.colorState;
        long value = ((py) animatedValue.getValue()).a;
        HandleSet animatable = startHandle.animatable;

        long color;
        if (startHandle.isVisible() && ((Boolean) animatable.startHandle.getValue()).booleanValue())
        {
            color = ((py) animatable.endHandle.getValue()).a;
        }
        else
        {
            color = value;
        }

        // Keeping lastValue current while visible supplies the seed that the next call reads when
        // colorState is pending.
        if (startHandle.isVisible())
        {
            startHandle.lastValue = color;
        }

        // Nothing to draw for a fully transparent color
        if (py.d(color) == 0.0F)
        {
            return;
        }

        StyleHolder colorValueHol = this.outline.value;
        StyleHolder typoValHol = this.border.value;

        gj0.I(drawScope, color, 0L, 0L, 0.0f, null, 126);
    }
}
