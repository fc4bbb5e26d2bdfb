/*
 * AnimationTransition subclass that passes its state, parent and name straight to the superclass.
 */
package unnamed;

public final class NamedChildScope extends AnimationTransition {

    public NamedChildScope(ToggleState state, AnimationTransition parent, String name) {
        super(state, parent, name);
    }
}
