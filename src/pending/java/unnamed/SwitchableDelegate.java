/*
 * Wraps a yu1 delegate: a, c, d, e, f and g forward to delegate for any kind, and only b differs.
 * Kind 0 sets table.h to threshold, calls fallback.b(), removes cached entries whose key has no
 * span position below h, then calls table.f(table.g). Other kinds set table.g, call fallback.b(),
 * and call table.f only when table.c.k is null. The caller must set table, threshold and fallback
 * before calling b.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableDelegate implements yu1 {

    public yu1 delegate;
    public ie1 table;
    public int threshold;
    public yu1 fallback;
    public final int kind;

    public SwitchableDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Map a() {
        switch (this.kind) {
            case 0:
                return delegate.a();
            default:
                return delegate.a();
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0: {
                ie1 table = this.table;
                // h is set before fallback.b() runs and before the sweep, which uses it as the
                // bound for positions that are kept.
                table.h = threshold;
                fallback.b();
                SpanBuffer spanBuffer = table.p;
                KeyedCache keyedCache = table.o;
                long[] entries = keyedCache.a;
                // An array shorter than two elements gives a negative lastGroup, and the sweep is
                // skipped.
                int lastGroup = entries.length - 2;
                // walk the occupied slots of the open-addressing table, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = entries[group];
                        // A group that fails this mask test is skipped whole, without visiting its
                        // slots.
                        if ((~(word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 while group < lastGroup and 7 at lastGroup; for example,
                            // length 4 gives lastGroup 2, so groups 0 and 1 scan 8 slots, group 2
                            // scans 7, and the check below then ends the loop.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A low byte below 128 marks a slot to visit; the shift at the end
                                // of the loop brings the next slot's byte down.
                                if ((255L & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keyedCache.b[index];
                                    tk3 entry = (tk3) keyedCache.c[index];
                                    int position = spanBuffer.i(key);
                                    // A key is kept only when its position is in [0, table.h); for
                                    // example, h = 5 keeps 4 and drops 5 or -1. A dropped key with
                                    // a position gets qk3.b in its span slot, entry.a() runs only
                                    // when table.m.a(key) is true, and the slot is then removed.
                                    if (position < 0 || position >= table.h) {
                                        if (position >= 0) {
                                            spanBuffer.c[position] = qk3.b;
                                        }
                                        if (table.m.a(key)) {
                                            entry.a();
                                        }
                                        keyedCache.l(index);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                // Runs after the sweep, with table.g, which kind 0 leaves unchanged.
                table.f(table.g);
                return;
            }
            default: {
                ie1 table4 = this.table;
                // Writes g instead of h and does no sweep.
                table4.g = threshold;
                fallback.b();
                if (table4.c.k == null) {
                    table4.f(table4.g);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final Function2 c() {
        switch (this.kind) {
            case 0:
                return delegate.c();
            default:
                return delegate.c();
        }
    }

    @Override
    public final int d() {
        switch (this.kind) {
            case 0:
                return delegate.d();
            default:
                return delegate.d();
        }
    }

    @Override
    public final Function1 e() {
        switch (this.kind) {
            case 0:
                return delegate.e();
            default:
                return delegate.e();
        }
    }

    @Override
    public final Function1 f() {
        switch (this.kind) {
            case 0:
                return delegate.f();
            default:
                return delegate.f();
        }
    }

    @Override
    public final int g() {
        switch (this.kind) {
            case 0:
                return delegate.g();
            default:
                return delegate.g();
        }
    }
}
