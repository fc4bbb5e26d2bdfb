package unnamed;

/**
 * Version constants of the settings program.
 */
public final class AppVersionConstants {
    /**
     * The setup flow this build runs; finishing setup stores it as key_setup_flow_version_name
     * ("8.3.0"), and an older stored version sends the user through setup again.
     */
    public static final SemanticVersion SUPPORTED_SETUP_FLOW_VERSION = new SemanticVersion(8, 3, 0);
}
