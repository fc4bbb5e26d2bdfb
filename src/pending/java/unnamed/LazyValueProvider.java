/*
 * Supplies a value or fails, depending on the id fixed at construction. Ids 0 to 6 raise an error
 * when asked, and 7 to 9 return fixed values. Ids 10 to 28 return HookEntry.lazyValue10 to
 * lazyValue28, and every other id, 29 and negatives alike, returns lazyValue29. Nothing is cached
 * here, so each invoke calls through again.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.HookEntry;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int id;

    public LazyValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ResourceKeys.reportMissingLocal("LocalInputManager");
                // If reportMissingLocal returns normally, throw null raises a
                // NullPointerException, so ids 0 to 5 never return a value.
                throw null;
            case 1:
                ResourceKeys.reportMissingLocal("LocalLayoutDirection");
                throw null;
            case 2:
                ResourceKeys.reportMissingLocal("LocalProvidableLocaleList");
                throw null;
            case 3:
                ResourceKeys.reportMissingLocal("LocalTextToolbar");
                throw null;
            case 4:
                ResourceKeys.reportMissingLocal("LocalUriHandler");
                throw null;
            case 5:
                ResourceKeys.reportMissingLocal("LocalViewConfiguration");
                throw null;
            case 6:
                Failures.illegalState("Unexpected call to default provider");
                // Thrown only if illegalState returns, so id 6 also never yields a value.
                throw new KotlinNothingValueException();
            case 7:
                // Reading ColorKeyDefaults.DEFAULT makes that class initialise, but the value is
                // dropped and null is returned.
                ColorKey key = ColorKeyDefaults.DEFAULT;
                return null;
            case 8:
                // FloatDefaults is initialised the same way and its value ignored; the result is
                // always Boolean.TRUE.
                float value = FloatDefaults.DEFAULT;
                return Boolean.TRUE;
            case 9:
                return Boolean.FALSE;
            case 10:
                return HookEntry.lazyValue10();
            case 11:
                return HookEntry.lazyValue11();
            case 12:
                return HookEntry.lazyValue12();
            case 13:
                return HookEntry.lazyValue13();
            case 14:
                return HookEntry.lazyValue14();
            case 15:
                return HookEntry.lazyValue15();
            case 16:
                return HookEntry.lazyValue16();
            case 17:
                return HookEntry.lazyValue17();
            case 18:
                return HookEntry.lazyValue18();
            case 19:
                return HookEntry.lazyValue19();
            case 20:
                return HookEntry.lazyValue20();
            case 21:
                return HookEntry.lazyValue21();
            case 22:
                return HookEntry.lazyValue22();
            case 23:
                return HookEntry.lazyValue23();
            case 24:
                return HookEntry.lazyValue24();
            case 25:
                return HookEntry.lazyValue25();
            case 26:
                return HookEntry.lazyValue26();
            case 27:
                return HookEntry.lazyValue27();
            case 28:
                return HookEntry.lazyValue28();
            // Catches id 29 and any id outside 0 to 28.
            default:
                return HookEntry.lazyValue29();
        }
    }
}
