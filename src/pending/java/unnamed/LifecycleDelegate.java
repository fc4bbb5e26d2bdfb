/*
 * pause always calls owner.a.e(); resume calls owner.a.d() only while owner.b holds a non-null
 * value.
 */
package unnamed;

public final class LifecycleDelegate implements vg3 {

    public mr3 owner;

    public final void pause() {
        this.owner.a.e();
    }

    public final void resume() {
        mr3 owner = this.owner;
        if ((GuardedUpdater) owner.b.get() != null) {
            owner.a.d();
        }
    }
}
