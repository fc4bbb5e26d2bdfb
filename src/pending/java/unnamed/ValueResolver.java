/*
 * A ValueSpec that yields a DurationSource for a given animation state.
 */
package unnamed;

public interface ValueResolver extends ValueSpec {
    DurationSource provide(AnimationState4 state);
}
