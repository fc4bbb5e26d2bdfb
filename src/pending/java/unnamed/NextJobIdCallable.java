/*
 * Allocates the next job scheduler id from a counter stored as a long under next_job_scheduler_id
 * in the preference store of the generator's WorkDatabase. Both generator and index must be set
 * before call runs, and index is the highest id this call may return.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public int index;
    public JobIdAllocator generator;

    public NextJobIdCallable() {
    }

    // Returns the stored next id if it lies in [0, index]; otherwise resets the counter and returns 0.
    @Override
    public final Object call() {
        int i;
        int i2 = this.index;
        JobIdAllocator generator = this.generator;
        WorkDatabase workDatabase = generator.database;
        Long longValue = workDatabase.l().getLongValue("next_job_scheduler_id");
        if (longValue != null) {
            // The stored long is narrowed to an int, and a missing record counts as 0.
            i = (int) longValue.longValue();
        } else {
            i = 0;
        }
        // The counter wraps from Integer.MAX_VALUE to 0, so the stored successor never overflows.
        // For example, a stored 5 writes 6 and returns 5.
        int i3 = Integer.MAX_VALUE == i ? 0 : i + 1;
        PreferenceStore l = workDatabase.l();
        Long valueOf = Long.valueOf((long) i3);
        kq2 preference = new kq2();
        preference.a = "next_job_scheduler_id";
        preference.b = valueOf;
        VarHandle.storeStoreFence();
        l.insertRecord(preference);
        // For example, with index 100 and a stored 150, 151 is written first and then overwritten
        // with 1, and 0 is returned, so the next call yields 1.
        if (i < 0 || i > i2) {
            i = 0;
            PreferenceStore l2 = generator.database.l();
            Long l3 = 1L;
            kq2 preference2 = new kq2();
            preference2.a = "next_job_scheduler_id";
            preference2.b = l3;
            VarHandle.storeStoreFence();
            l2.insertRecord(preference2);
        }
        return Integer.valueOf(i);
    }
}
