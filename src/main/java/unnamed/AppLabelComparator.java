/*
 * Sorts installed apps by display name, ignoring case. compare casts both arguments to
 * InstalledApp, so any other object throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Kind 3: installed apps by their label, ignoring case. */
public final class AppLabelComparator implements Comparator<Object> {
    public final int kind;

    public AppLabelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((InstalledApp) a).app.getDisplayName().compareToIgnoreCase(((InstalledApp) b).app.getDisplayName());
    }
}
