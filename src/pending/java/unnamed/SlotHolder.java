package unnamed;

/**
 * All three slots start null until a caller assigns them.
 */
public final class SlotHolder {
    public sk2 primary;
    public ok2 secondary;
    public sk2 tertiary;
}
