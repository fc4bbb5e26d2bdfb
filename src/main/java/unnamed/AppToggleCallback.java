package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A player app's switch: the players in PreferenceKeys.DEFAULT_PACKAGES are added to or removed from
 * the fallback's allowed players, the others have their own key.
 */
public final class AppToggleCallback implements Function2 {
    public final int kind;
    public SnapshotStateMap settings;
    public SharedPreferences preferences;
    public Function2 onSelect;

    public AppToggleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packageArg, Object checkedArg) {
        String packageName = (String) packageArg;
        boolean checked = (Boolean) checkedArg;
        settings.put(packageName, checked);
        if (PreferenceKeys.DEFAULT_PACKAGES.contains(packageName)) {
            Set<String> allowed = new HashSet<>(preferences.getStringSet(PreferenceKeys.KEY_ALLOWED_PACKAGES, new HashSet<>()));
            if (checked) {
                allowed.add(packageName);
            } else {
                allowed.remove(packageName);
            }
            onSelect.invoke(PreferenceKeys.KEY_ALLOWED_PACKAGES, allowed);
        } else {
            String key = OnlineTranslationSourcePreferences.INSTANCE.appPreferenceKey(packageName);
            if (key != null) {
                onSelect.invoke(key, checked);
            }
        }
        return Unit.INSTANCE;
    }
}
