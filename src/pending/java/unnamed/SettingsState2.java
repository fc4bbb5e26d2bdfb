/*
 * Plain mutable holder of an animator plus active and finished flags.
 */
package unnamed;

public final class SettingsState2 extends ComposeSubcomposer {
    public AnimationState animator;
    public boolean isActive;
    public boolean isFinished;
}
