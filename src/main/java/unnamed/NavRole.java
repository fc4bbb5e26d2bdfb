package unnamed;

/**
 * The role of a navigation entry in NavPresentationState; an entry starts on top (StateHolder6).
 */
public enum NavRole {
    Top
}
