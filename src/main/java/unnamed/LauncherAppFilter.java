package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function1;

/** Kind 1: the installed-app list's filter, which keeps every app but this one (captured is its context). */
public final class LauncherAppFilter implements Function1<ApplicationInfo, Boolean> {
    public final int kind;
    public Context captured;

    public LauncherAppFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(ApplicationInfo info) {
        return !info.packageName.equals(captured.getPackageName());
    }
}
