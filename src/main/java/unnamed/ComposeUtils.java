package unnamed;

/** R8's merged Compose helpers; the members whose callers compile. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Whether a guide dialog is on screen; read during composition, so the caller follows it. */
    public static boolean isDialogVisible(Composer composer) {
        return UiFactories.getOpenDialogs().getIntValue() > 0;
    }
}
