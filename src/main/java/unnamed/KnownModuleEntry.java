package unnamed;

/** One supported player app of the online translation page (OnlineTranslationUi.musicApps). */
public final class KnownModuleEntry {
    public String packageName;
}
