package unnamed;

/** What SettingsTextField can lay over its page under the bar: c holds its height in px. No page passes one. */
public final class sn2 {
    public pk2 c;
}
