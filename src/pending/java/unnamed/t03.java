/*
 * Iterates forward along a chain of s03 entries through each entry's f link, starting from f.c.
 * While e is true the iterator is positioned before the head. Calling a for the current entry
 * keeps iteration valid when that entry is removed.
 */
package unnamed;

import java.util.Iterator;

public final class t03 extends u03 implements Iterator {
    public s03 c;
    public boolean e;
    public v03 f;

    @Override
    public final void a(s03 entry) {
        s03 previous;
        // step back when the current entry is removed
        if (entry == this.c) {
            // Stepping back to g makes the next call to next continue after the removed entry. If
            // there is no earlier entry, e is set so the next call restarts at the head.
            previous = this.c.g;
            this.c = previous;
            e = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (e) {
            return f.c != null;
        }
        s03 current = c;
        return (current == null || current.f == null) ? false : true;
    }

    @Override
    public final Object next() {
        s03 next;
        if (e) {
            e = false;
            c = f.c;
        } else {
            s03 current = c;
            c = current != null ? current.f : null;
        }
        next = c;
        return next;
    }
}
