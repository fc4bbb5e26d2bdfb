/*
 * Supplies the ProvidedItem at a given index through one method.
 */
package unnamed;

public interface ItemProvider {
    ProvidedItem get(int index);
}
