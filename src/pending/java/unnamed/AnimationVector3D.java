/*
 * Three-component float vector behind hd's indexed interface: a reads and e writes component 0, 1
 * or 2, b reports the size 3, c returns a new zero vector, and d zeroes this one in place.
 */
package unnamed;

public final class AnimationVector3D extends hd
{
    public float v1;
    public float v2;
    public float v3;
    
    public AnimationVector3D(final float v1, final float v2, final float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }
    
    @Override
    public final float a(final int n) {
        // Indices outside 0..2 read as 0.0f; for example, a(3) and a(-1) both return 0.0f.
        float component = 0.0f;
        switch (n) {
            default: {
                break;
            }
            case 0: {
                component = this.v1;
                break;
            }
            case 1: {
                component = this.v2;
                break;
            }
            case 2: {
                component = this.v3;
                break;
            }
        }
        return component;
    }
    
    @Override
    public final int b() {
        return 3;
    }
    
    /**
     * Always allocates a new instance and leaves this vector unchanged.
     */
    @Override
    public final hd c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }
    
    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }
    
    @Override
    public final void e(final float value, final int n) {
        // Indices outside 0..2 are ignored without error.
        switch (n) {
            default: {
                break;
            }
            case 0: {
                this.v1 = value;
                break;
            }
            case 1: {
                this.v2 = value;
                break;
            }
            case 2: {
                this.v3 = value;
                break;
            }
        }
    }
    
    /**
     * Components are compared with float ==, so a vector holding NaN is not equal even to a copy
     * of itself.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AnimationVector3D) {
            final AnimationVector3D animationVector3D = (AnimationVector3D)o;
            if (animationVector3D.v1 == this.v1) {
                if (animationVector3D.v2 == this.v2) {
                    if (animationVector3D.v3 == this.v3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * v1's hash times 31 is combined with v2 through AtomicRef2.hashFloatCombine, then v3's hash
     * is added.
     */
    @Override
    public final int hashCode() {
        final int result = Float.hashCode(this.v1) * 31;
        return Float.hashCode(this.v3) + AtomicRef2.hashFloatCombine(this.v2, result, 31);
    }
    
    @Override
    public final String toString() {
        final float v1 = this.v1;
        final float v2 = this.v2;
        final float v3 = this.v3;
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }
}
