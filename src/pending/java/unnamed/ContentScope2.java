/*
 * Plain holder of a data source and a state, both null until a caller assigns them.
 */
package unnamed;

public final class ContentScope2 implements uc {
    public sk2 dataSource;
    public ob3 state;
}
