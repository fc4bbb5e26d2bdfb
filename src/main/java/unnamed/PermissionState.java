package unnamed;

/** What the AOD focus notification still lacks (PreferenceToggleFunction1 fills it): the prerequisites dialog lists these. */
public final class PermissionState {
    public boolean missingPostNotification;
    public boolean missingNotificationListener;
    public boolean whitelistReminderNeeded;
}
