/*
 * Cache node carrying a payload and a count. copyFrom takes both from another TimedCacheEntry
 * while holding SpecFactory.lock. copyWithTime makes an entry at a new time that shares the
 * payload, with count back at 0.
 */
package unnamed;

import kotlin.Unit;

public final class TimedCacheEntry extends CacheNode {

    public int count;

    public CacheData payload;

    public TimedCacheEntry(long j, CacheData payload) {
        super(j);
        this.payload = payload;
    }

    @Override
    public final void copyFrom(CacheNode option) {
        option.getClass();
        TimedCacheEntry timedCacheEntry = (TimedCacheEntry) option;
        synchronized (SpecFactory.lock) {
            this.payload = timedCacheEntry.payload;
            this.count = timedCacheEntry.count;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final CacheNode copyWithTime(long j) {
        return new TimedCacheEntry(j, this.payload);
    }
}
