/*
 * Instruction holding a symbol and an index; accept passes itself to drawScope.visit.
 */
package unnamed;

public final class VisitedInstruction extends InstructionBase {
    public char symbol;
    public int index;

    @Override
    public final void accept(DrawScope2 drawScope) {
        drawScope.visit(this);
    }
}
