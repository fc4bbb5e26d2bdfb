/*
 * Picks one of three behaviours by caseId. Screen cases cast the first argument to Composer and
 * call one settings composable with LyricSettingsUtils.spreadBits(1). Key cases turn a log entry,
 * a cached group or a cached song into a string key. Any other caseId counts, returning the
 * Integer argument plus one. Screen cases return Unit and use the Integer only for a null check,
 * which case 30 leaves out.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose behaviour is picked by caseId. Each case casts its two arguments to its own
 * types, so a mismatched pairing throws ClassCastException.
 */
// The cases whose callers compile (19 and 21 the cache list's keys of a group and a song); the others are still in src/pending/java/unnamed/MultiLambda.java.
public final class MultiLambda implements Function2 {
    /**
     * Fixed at construction. A value with no case falls to the counting default, whose casts throw
     * ClassCastException unless the arguments are an Integer and a CoroutineContext.Element.
     */
    public final int caseId;

    public MultiLambda(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 27:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnlineTranslationUi.ShowOnlineTranslationSources(LyricSettingsUtils.spreadBits(1), composer14);
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                LyricSettingsKt.LyricSettings(LyricSettingsUtils.spreadBits(1), composer8);
                return Unit.INSTANCE;
            case 30:
                // obj2 is neither cast nor checked here, so any second argument is accepted.
                LyricSettingsUtils.LyricAnimationSettings(LyricSettingsUtils.spreadBits(1), (Composer) obj);
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                LyricSettingsUtils.TextStyleSettings(LyricSettingsUtils.spreadBits(1), composer4);
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProviderScreens.AddProviderContent(LyricSettingsUtils.spreadBits(1), composer5);
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProviderScreens.ProviderActionsContent(LyricSettingsUtils.spreadBits(1), composer6);
                return Unit.INSTANCE;
            case 3:
                String g1;
                // Log entry key: the id when it is non-empty, otherwise a fallback string built
                // from the Integer position, tag, message and timestamp, so entries without ids
                // are also told apart by position.
                int intValue = ((Integer) obj).intValue();
                LogEntry record = (LogEntry) obj2;
                record.getClass();
                // A null id would throw NullPointerException from length().
                if (record.getId().length() != 0) {
                    g1 = record.getId();
                } else {
                    g1 = StringHelpers.appendAll(Helpers.newBuilderInt(intValue, "log_fallback_", "_", record.getTag(), "_"), record.getMessage(), "_", record.getTimestamp());
                }
                return g1;
            case 8:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // SpringSpecs.render: the first commit's only flag-only composable of SpringSpecs is LyricScrollScreen.
                SpringSpecs.LyricScrollScreen(LyricSettingsUtils.spreadBits(1), composer7);
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                LyricSettingsUtils.TranslationSettings(LyricSettingsUtils.spreadBits(1), composer9);
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj).getClass();
                CachedSongGroup group = (CachedSongGroup) obj2;
                group.getClass();
                // Group keys carry a "group:" prefix while song keys below are the bare tag; a
                // group named Rock gives "group:Rock".
                return "group:".concat(group.getName());
            case 21:
                ((Integer) obj).getClass();
                CachedSongEntry tagged = (CachedSongEntry) obj2;
                tagged.getClass();
                return tagged.song.getTag();
            default:
                // Returns the count plus one: 2 gives 3.
                int count = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return Integer.valueOf(count + 1);
        }
    }
}
