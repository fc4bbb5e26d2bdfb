package unnamed;

import com.jalleria.hyperlyricsenhanced.root.RootApplication$onCreate$1;

import java.util.HashSet;

/**
 * Process-wide state. HashSet is unsynchronized, so cross-thread access needs outside locking.
 */
public abstract class RootApplicationRegistry {
    public static final HashSet instances = new HashSet();
    /**
     * Null until assigned.
     */
    public static RootApplication$onCreate$1 onCreateCallback = null;
}
