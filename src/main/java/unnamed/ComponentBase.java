package unnamed;

/**
 * An R8-merged base class that SettingsItemBase extends. The UI members that callers reached through
 * it are served ones: background(color, shape) is ModifierFactory2.background, alignStart/alignEnd
 * are Alignment.Start/End.
 */
public abstract class ComponentBase {
}
