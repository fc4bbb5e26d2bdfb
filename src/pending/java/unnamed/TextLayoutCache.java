package unnamed;

/**
 * Holder of public mutable fields; nothing here validates or links them.
 */
public final class TextLayoutCache {
   public AnimationStateHolder primaryState;
   public StateHolder secondaryState;
   public AnimationStateHolder tertiaryState;
   public AnimatedVisibilityState visibility;
   public ComposeColors colors;
   public NamedChildScope childScope;
   public AnimationStateHolder typography;
}
