/*
 * Shared row and column saver instances, created once when the class loads.
 */
package unnamed;

public final class SaverHolder {
    public static final RowSaver rowSaver = new RowSaver(6);

    public static final ColumnSaver columnSaver = new ColumnSaver(7);
}
