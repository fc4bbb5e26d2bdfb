/*
 * A named task, created with true passed to its superclass. Its run calls z.C(g, 9) on the owning
 * w01 and then removes g from the owner's B. The two constructors store different modes in e, but
 * both branches do the same work. Any IOException from the call is swallowed, and a always returns
 * -1.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class t01 extends qo3 {
    public final int e;
    public final w01 f;
    public final int g;
    public final List h;

    public t01(String name, w01 owner, int id, List list, boolean flag) {
        super(name, true);
        this.e = 0;
        this.f = owner;
        this.g = id;
        this.h = list;
    }

    public t01(String name, w01 owner, int id, List list) {
        super(name, true);
        this.e = 1;
        this.f = owner;
        this.g = id;
        this.h = list;
    }

    @Override
    public final long a() {
        int mode = this.e;
        try {
            switch (mode) {
                case 0:
                    this.f.n.getClass();
                    w01 connection = this.f;
                    connection.z.C(this.g, 9);
                    // The removal holds the owner's monitor, so it cannot interleave with other
                    // code that locks the same w01. Because the catch sits outside the try, the
                    // removal is skipped when C throws.
                    synchronized (this.f) {
                        this.f.B.remove(this.g);
                    }
                    break;
                default:
                    this.f.n.getClass();
                    w01 target = this.f;
                    target.z.C(this.g, 9);
                    synchronized (this.f) {
                        this.f.B.remove(this.g);
                    }
                    break;
            }
        } catch (IOException ignored) {
            // write failures are ignored
        }
        return -1L;
    }
}
