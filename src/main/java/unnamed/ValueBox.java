/*
 * Holds a mutable boolean next to an index fixed at construction.
 */
package unnamed;

public final class ValueBox {
    public boolean current;
    public final int lastVariableIndex;

    public ValueBox(int lastVariableIndex) {
        this.lastVariableIndex = lastVariableIndex;
    }
}
