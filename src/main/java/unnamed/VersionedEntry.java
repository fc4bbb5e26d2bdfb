/*
 * Orders entries by major, then by minor; name and label take no part. For example, 2.1 against
 * 2.5 gives -4, so 2.1 sorts first.
 */
package unnamed;

public final class VersionedEntry implements Comparable {
    public String name;
    public String label;
    public int major;
    public int minor;

    @Override
    public final int compareTo(Object obj) {
        VersionedEntry o = (VersionedEntry) obj;
        // Dereferences o, so a null argument throws NullPointerException before any comparison is
        // made.
        o.getClass();
        int i = this.major;
        int i2 = o.major;
        int i3 = i - i2;
        if (i3 == 0) {
            return this.minor - o.minor;
        }
        return i3;
    }
}
