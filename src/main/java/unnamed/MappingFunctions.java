package unnamed;

/**
 * One Function1 serves many mappings, chosen by kind. Any kind above 28 falls to the last branch.
 * A wrong argument type fails on the cast.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/MappingFunctions.java.
public final class MappingFunctions implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean found = false;
        switch (kind) {
            case 26:
                ((String) obj).getClass();
                // True only when the string parses; the getClass call above rejects null.
                if (LyricsColorSettings.parseHexColor((String) obj) != null) {
                    found = true;
                }
                return Boolean.valueOf(found);
        }
        return null;
    }
}
