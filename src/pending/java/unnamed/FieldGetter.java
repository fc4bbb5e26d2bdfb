/*
 * Reads a value from its argument according to kind: 0 returns a FieldHolder's value, 1 its key, 2
 * returns the argument itself after a Defaults4 cast, and any other kind returns a LyricWord2's
 * text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldGetter implements Function1 {
    public final int kind;

    public FieldGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FieldHolder fieldHolder = (FieldHolder) obj;
                return fieldHolder.value;
            case 1:
                FieldHolder fieldHolder2 = (FieldHolder) obj;
                return fieldHolder2.key;
            case 2:
                Defaults4 defaults4 = (Defaults4) obj;
                return defaults4;
            default:
                LyricWord2 lyricWord2 = (LyricWord2) obj;
                return lyricWord2.text;
        }
    }
}
