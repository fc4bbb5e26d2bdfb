/*
 * Queries the WorkDatabase held by owner for workName: call appends database.v().j(workName) to
 * results, then returns database.u().h(workName); owner and results must be set first.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DatabaseLookupCallable implements Callable {
    public xr2 owner;
    public ArrayList results;
    public String workName;

    @Override
    public Object call() {
        WorkDatabase database = this.owner.d;
        this.results.addAll(database.v()
                .j(this.workName));
        return database.u()
                .h(this.workName);
    }
}
