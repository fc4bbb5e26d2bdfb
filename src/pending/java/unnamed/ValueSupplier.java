/*
 * Returns source.n() on invoke; kind is stored and switched on, but case 0 and the default make
 * the same call, so every kind yields the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public Composer source;
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Composer composer = this.source;
        switch(kind) {
            case 0: {
                return composer.n();
            }
            default: {
                return composer.n();
            }
        }
    }
}
