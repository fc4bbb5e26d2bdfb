/*
 * Runs one context action, picked by the action code fixed at construction. Code 0 looks up a
 * device name by reflection and returns it, or null. Codes 1 to 8 start an activity and return
 * Unit. Any other code, negative ones included, passes the context to PeopleService.open. The
 * context field must be set before invoke, since each branch uses it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LaunchAction implements Function0 {
    public Context context;
    public final int action;

    public LaunchAction(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        String str;
        Context context = this.context;
        switch (this.action) {
            case 0:
                // Asks the vendor settings classes for the device name; the first non-blank answer wins
                Iterator it = CollectionsKt.listOf((Object[]) new String[]{"android.provider.MiuiSettings$System", "android.provider.SystemSettings$System"}).iterator();
                // Tries the class names in list order. If the list runs out with no usable name,
                // str stays null and null is returned.
                while (true) {
                    if (!it.hasNext()) {
                        str = null;
                        break;
                    }
                    Object result;
                    try {
                        // Static call with a null receiver. A missing class or method, or an
                        // exception from the call itself, is caught below as a failed Result, so
                        // the loop just moves to the next name.
                        Object invoke = Class.forName((String) it.next()).getMethod("getDeviceName", Context.class).invoke(null, context);
                        // A result that is not a String counts as no answer.
                        String str2 = invoke instanceof String ? (String) invoke : null;
                        String trim = str2 != null ? StringsKt.trim(str2).toString() : null;
                        // Blank answers become null so the loop keeps going. For example, "  "
                        // trims to "" and is skipped, while " Phone " trims to "Phone" and wins.
                        result = Inline.Result.constructor_impl(trim != null && trim.length() > 0 ? trim : null);
                    } catch (Throwable th) {
                        result = Inline.Result.constructor_impl(ResultKt.createFailure(th));
                    }
                    // A failed Result also maps to null, so failures and blank names act the same.
                    str = Inline.Result.isFailure_impl(result) ? null : (String) result;
                    if (str != null) {
                        break;
                    }
                }
                return str;
            case 1:
                // Codes 1 to 5 each open a fixed web address with ACTION_VIEW. Codes 4 and 5 open
                // the same address.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/lyrics-enhanced")));
                return Unit.INSTANCE;
            case 2:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/hyper-lyric")));
                return Unit.INSTANCE;
            case 3:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/lyric-info")));
                return Unit.INSTANCE;
            case 4:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/super-lyric")));
                return Unit.INSTANCE;
            case 5:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/super-lyric")));
                return Unit.INSTANCE;
            case 6:
                // Opens the system screen that grants notification-listener access.
                context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return Unit.INSTANCE;
            case 7:
                // Codes 7 and 8 both open this app's notification settings, naming the package
                // through the standard extra.
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return Unit.INSTANCE;
            case 8:
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return Unit.INSTANCE;
            default:
                PeopleService.open(context);
                return Unit.INSTANCE;
        }
    }
}
