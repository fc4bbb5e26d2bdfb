/*
 * Turns its weight value and fill flag into row-or-column parent data. When a RowColumnParentData
 * from an earlier modifier is passed in, it is reused so its other settings survive; otherwise a
 * fresh one is created.
 */
package unnamed;

public final class ScalarSettingState extends ModifierNode implements SnapshotProvider {

    public boolean enabled;

    public float value;

    @Override
    public final Object toState(Object obj) {
        RowColumnParentData rowColumnParentData = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.value;
        rowColumnParentData.fill = this.enabled;
        return rowColumnParentData;
    }
}
