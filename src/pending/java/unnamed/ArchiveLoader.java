/*
 * Callable that runs ArchiveParser.load with its name, context and flags. Kind 0 wraps the single
 * ArchiveEntry in items as a one-element list; any other kind casts items to an ArrayList and
 * passes it whole.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArchiveLoader implements Callable {
    public final int kind;
    public String name;
    public Context context;
    public int flags;
    public Object items;

    public ArchiveLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        ArchiveResult archiveResult;
        switch (this.kind) {
            case 0:
                // Kind 0 has no catch, so a failure here leaves call as an exception.
                return ArchiveParser.load(this.name, this.context, List.of((ArchiveEntry) this.items), this.flags);
            default:
                try {
                    archiveResult = ArchiveParser.load(this.name, this.context, (ArrayList) this.items, this.flags);
                } catch (Throwable failure) {
                    // For other kinds, any Throwable becomes an ArchiveResult built with -3.
                    archiveResult = new ArchiveResult(-3);
                }
                return archiveResult;
        }
    }
}
