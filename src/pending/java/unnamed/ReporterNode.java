/*
 * A modifier node holding a ProgressReporter, keyed by NodeKeyToken.INSTANCE.
 */
package unnamed;

public final class ReporterNode extends ModifierNode implements KeyedNode {

    public ProgressReporter owner;

    @Override
    public final Object nodeKey() {
        return NodeKeyToken.INSTANCE;
    }
}
