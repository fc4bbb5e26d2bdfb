/*
 * Contract for an indexed item source: count, lookup by index, optional key, rendering and reverse
 * lookup.
 */
package unnamed;

public interface LazyItemProvider {
    int getCount();
    Object getItem(int index);
    /**
     * Every index gets a null key unless an implementation overrides this.
     */
    default Object getKey(int index) {
        return null;
    }
    void renderItem(int index, Object param, Composer composer, int changed);
    int indexOf(Object param);
}
