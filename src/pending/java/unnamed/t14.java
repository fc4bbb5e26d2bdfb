package unnamed;

import java.lang.invoke.VarHandle;

public abstract class t14 implements s14 {

    public static final sk2 a;

    static {
        np2 holder = new np2();
        holder.a = 0;
        // Makes the store of holder.a = 0 visible before holder is passed to SpringSpecs.O.
        VarHandle.storeStoreFence();
        a = SpringSpecs.O(holder);
    }
}
