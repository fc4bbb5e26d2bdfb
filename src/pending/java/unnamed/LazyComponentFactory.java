/*
 * Supplies a value chosen by type from host and scope. Types 0 and 1 call host.b with a label, a
 * key read from host (f or g) and a factory. The type 1 factory is a new instance of this class
 * with type 2, which computes its value from host.c's current object.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function0;

public final class LazyComponentFactory implements Function0 {
    public ga host;
    public hp3 scope;
    public final int type;

    public LazyComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ga host = this.host;
                hp3 scope = this.scope;
                aa dataKey = host.f;
                y0 dataFactory = new y0(3);
                dataFactory.e = scope;
                VarHandle.storeStoreFence();
                return (gp3) host.b("dataBuilder", dataKey, dataFactory);
            case 1:
                ga host2 = this.host;
                hp3 scope2 = this.scope;
                aa positionerKey = host2.g;
                LazyComponentFactory positionerFactory = new LazyComponentFactory(2);
                positionerFactory.host = host2;
                positionerFactory.scope = scope2;
                VarHandle.storeStoreFence();
                return (lw2) host2.b("positioner", positionerKey, positionerFactory);
            default:
                ga host3 = this.host;
                hp3 scope3 = this.scope;
                Object current = host3.c.invoke();
                // When y() returns false the object counts as absent, and the constant lw2.e is
                // returned without calling scope.
                cd1 attached = (cd1) (!((cd1) current).y() ? null : current);
                if (attached == null) {
                    return lw2.e;
                }
                return scope3.n(attached).i(attached.R(0L));
        }
    }
}
