package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8's merged helper class under this name; only the members that compiled callers use.
 */
public final class AppHelpers2 {
    private AppHelpers2() {
    }

    /** Stores a boolean in a Compose state (boxed, as the state holds objects). */
    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Saves the island's pure-music keywords: the list is trimmed and cleaned (empty entries and
     * repeats dropped, as LyricTextUtils2.joinLines does), shown in state and stored through
     * onChanged as one line per keyword. The built-in keywords are stored as seen, so a deleted one
     * does not come back (LyricTextUtils2.mergeLyrics).
     */
    public static void saveKeywordsDefaults(Function2 onChanged, MutableState state, List keywords) {
        String joined = LyricTextUtils2.joinLines(keywords);
        state.setValue(LyricTextUtils2.splitLines(joined));
        onChanged.invoke("key_hook_island_pure_music_keywords", joined);
        onChanged.invoke("key_hook_island_pure_music_keywords_seen_defaults", LyricTextUtils2.PURE_MUSIC_TEXT);
    }

    /** A number setting's dialog (the AOD text sizes): InputDialogs' number dialog, the summary as its field's label. */
    public static void NumberSetting(boolean show, String title, String summary, int value, int min, int max,
            Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        InputDialogs.NumberInputDialog(show, title, summary, value, min, max, onDismiss, onConfirm, composer, changed);
    }

    /** A float setting's dialog (the custom switch-animation rate): SliderDialogs' float slider dialog. */
    public static void SliderSetting(boolean show, String title, String label, float value, float min, float max,
            Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        SliderDialogs.FloatSliderDialog(show, title, label, value, min, max, onDismiss, onConfirm, composer, changed);
    }

    /** A message with a confirm button (the AOD focus prerequisites); dismissText null is Cancel. */
    public static void ConfirmDialog(boolean show, String title, String message, String confirmText, String dismissText,
            Function0 onDismiss, Function0 onConfirm, Composer composer, int changed, int defaults) {
        InputDialogs.ConfirmDialog(show, title, message, confirmText, dismissText, onDismiss, onConfirm, composer, 0);
    }

    /**
     * A contributor's row (the contributors page's cards): the name over the summary; a tap opens
     * the GitHub page (LambdaWrapper 16).
     */
    public static void TitledContent(ContributorItem item, Composer composer, int changed) {
        LambdaWrapper open = new LambdaWrapper(16);
        open.target = item;
        open.payload = composer.consume(ContextKeys.LocalContext);
        BasicComponents.basicComponent(null, item.getName(), null, item.getSummary(), null, null, null, null,
                null, open, null, false, true, null, composer, 0, 0, 0);
    }
}
