/*
 * Reads preference values that may be stored either as a real string set or as one comma-separated
 * string, and turns both into a Set. readStringSet inspects the raw stored value and hands string
 * values to parseList.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class PrefSetParser {
    public static final Set stringSetKeys = SetsKt.setOf((Object[]) new String[]{"key_notification_whitelist_packages", "key_hook_island_album_cover_style_app_whitelist", "key_hook_media_session_online_fallback_allowed_packages"});

    public static Set parseList(String input) {
        // Throws NullPointerException on null input.
        input.getClass();
        // Splits on every comma with no limit, trims each piece and drops empty pieces. For
        // example, " a, ,b,a " gives {a, b}, and an empty input gives an empty set.
        Iterable iterable = StringsKt.split(input, new String[]{","}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsShims.g(iterable));
        for (Object item : iterable) {
            arrayList.add(StringsKt.trim((CharSequence) item).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return CollectionsKt.toSet(arrayList2);
    }

    public static Set readStringSet(SharedPreferences sharedPreferences, String key, Set fallback) {
        sharedPreferences.getClass();
        key.getClass();
        // Reads through getAll() rather than a typed getter, so a value of any stored type can be
        // inspected without a ClassCastException.
        Object obj = sharedPreferences.getAll().get(key);
        if (obj instanceof Set) {
            Iterable iterable = (Iterable) obj;
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                // Elements that are not strings are dropped without error.
                if (next instanceof String) {
                    arrayList.add(next);
                }
            }
            return CollectionsKt.toSet(arrayList);
        } else if (obj instanceof String) {
            return parseList((String) obj);
        } else {
            // A missing key, or a value of another type such as a number or boolean, returns the
            // fallback as given.
            return fallback;
        }
    }
}
