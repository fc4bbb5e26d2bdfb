/*
 * Abstract statement base whose WorkDatabase goes straight to the DatabaseStatement constructor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public abstract class WorkDatabaseDao extends DatabaseStatement {
   public WorkDatabaseDao(WorkDatabase workDatabase) {
      super(workDatabase);
   }
}
