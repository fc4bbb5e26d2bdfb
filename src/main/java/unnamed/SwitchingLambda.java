package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.layout.Placeable;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.ResolvedAodPluginMethods;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * A single Function1 type whose behaviour is chosen by variant. Values 29 and above fall through
 * to the default branch.
 */
// The variants that compile (a word's text; 12, a third of a width, negated; 14, 15, a string as it
// is; 18, the PROCESS_TEXT handlers; 22, 23, JSON settings; 24, a byte in hex; 25, an AOD plugin
// method as logged; 27, a word's text in a line; 7, an Availability's negation; 11, an empty placement;
// none constructed in the first commit); the others are still in src/pending/java/unnamed/SwitchingLambda.java.
public final class SwitchingLambda implements Function1 {
    public final int variant;

    public SwitchingLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 7:
                obj.getClass();
                // The result is a boxed Boolean that is true when the target is not available.
                return !((Availability) obj).isAvailable();
            // 11: an empty placement over compose's Placeable.PlacementScope (SessionInfo).
            case 11:
                Placeable.PlacementScope session = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 12:
                Integer maxWidth = (Integer) obj;
                // Unary minus is applied before the division, and Java integer division truncates
                // toward zero. So 300 gives -100 and 10 gives -3. A null argument throws on
                // unboxing.
                return Integer.valueOf(-maxWidth.intValue() / 3);
            case 14:
                String url = (String) obj;
                // These variants return the argument unchanged and only reject null.
                url.getClass();
                return url;
            case 15:
                String url2 = (String) obj;
                url2.getClass();
                return url2;
            case 18:
                Context context = (Context) obj;
                // Lists the activities that can handle a plain-text PROCESS_TEXT intent. Handlers
                // from this app's own package are always kept.
                List<ResolveInfo> handlers = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                ArrayList<ResolveInfo> usable = new ArrayList<>(handlers.size());
                int size = handlers.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = handlers.get(i);
                    // Handlers of other apps must be exported and any permission they require must be granted.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result
                        // drops the handler.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    usable.add(info);
                }
                return usable;
            case 22:
                JsonBuilder json = (JsonBuilder) obj;
                json.getClass();
                // Unknown keys in the input are ignored, but strict, non-lenient parsing is kept.
                json.setIgnoreUnknownKeys(true);
                json.setLenient(false);
                return Unit.INSTANCE;
            case 23:
                JsonBuilder json2 = (JsonBuilder) obj;
                json2.getClass();
                json2.setIgnoreUnknownKeys(true);
                json2.setLenient(false);
                return Unit.INSTANCE;
            case 24:
                Byte b = (Byte) obj;
                byte byteValue = b.byteValue();
                // Formats the byte as two lowercase hex digits. For example, 10 gives "0a", and -1
                // gives "ff" because a negative Byte is formatted as its unsigned value.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                return format;
            case 25:
                Method callback = (Method) obj;
                return ResolvedAodPluginMethods.describe(callback);
            case 27:
                com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord lyricWord2 = (com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord) obj;
                return com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine.textOf(lyricWord2);
            case 28:
                com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord lyricWord3 = (com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord) obj;
                lyricWord3.getClass();
                String text = lyricWord3.getText();
                // A word with null text yields the empty string instead of null.
                return text == null ? "" : text;
            default:
                com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord lyricWord4 = (com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord) obj;
                lyricWord4.getClass();
                String text2 = lyricWord4.getText();
                return text2 == null ? "" : text2;
        }
    }
}
