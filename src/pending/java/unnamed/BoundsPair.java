package unnamed;

/**
 * Two launcher fields with no behaviour of their own.
 */
public final class BoundsPair {
    public IntentLauncher crackServerLauncher;
    public IntentLauncher modListLauncher;
}
