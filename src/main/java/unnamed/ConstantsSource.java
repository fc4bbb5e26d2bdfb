package unnamed;

/**
 * ConstantsHolder3's companion: the one instance its TAG field holds. Written from its caller: the
 * first commit has no file for it.
 */
public final class ConstantsSource {
    public static final ConstantsSource TAG = new ConstantsSource();

    private ConstantsSource() {
    }
}
