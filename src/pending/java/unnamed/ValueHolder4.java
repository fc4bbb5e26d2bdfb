/*
 * Holder of a snapshot record with get and set. mergeRecords returns null unless an implementer
 * overrides it.
 */
package unnamed;

public interface ValueHolder4 {
   SnapshotRecord getRecord();

   void setRecord(SnapshotRecord record);

   default SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
      return null;
   }
}
