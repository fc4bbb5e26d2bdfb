/*
 * Turns installed-app data into display data, with the branch chosen by kind. Kind 0 maps an
 * ApplicationInfo to an InstalledApp: an AppInfo of package name and label, plus a 96x96 icon
 * bitmap. Any other kind maps a package name to its label, or to null when the package lookup
 * fails. Each PackageManager call sits in a try block, so an error becomes a Result failure and
 * then a fallback value instead of propagating out of invoke.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AppInfoLoader implements Function1 {
    public final int kind;
    /**
     * The constructor does not set this. It must be assigned before invoke, because every branch
     * passes it to the platform calls.
     */
    public PackageManager packageManager;

    public AppInfoLoader(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawableLoadIcon;
        switch (this.kind) {
            case 0:
                ApplicationInfo info = (ApplicationInfo) obj;
                String packageName = info.packageName;
                // A null package name throws NullPointerException here, before any label or icon
                // lookup runs.
                packageName.getClass();
                try {
                    Result.Companion companion = Result.Companion;
                    obj = info.loadLabel(this.packageManager).toString();
                } catch (Throwable error) {
                    Result.Companion companion2 = Result.Companion;
                    obj = ResultKt.createFailure(error);
                }
                // If loading the label throws, the label falls back to the package name.
                if ((obj instanceof Result.Failure)) {
                    obj = info.packageName;
                }
                // A blank label, such as one made only of spaces, also falls back to the package
                // name, so the entry always shows some text.
                String label = (String) (StringsKt.isBlank((String) obj) ? null : obj);
                if (label == null) {
                    label = info.packageName;
                }
                label.getClass();
                AppInfo appInfo = new AppInfo(packageName, label);
                try {
                    drawableLoadIcon = info.loadIcon(this.packageManager);
                    drawableLoadIcon.getClass();
                    // The icon is rendered at a fixed 96x96 ARGB_8888 size. If loading or
                    // converting it fails, icon is left null rather than failing the whole entry.
                    obj = DrawableKt.toBitmap(drawableLoadIcon, 96, 96, Bitmap.Config.ARGB_8888);
                } catch (Throwable error) {
                    Result.Companion companion4 = Result.Companion;
                    obj = ResultKt.createFailure(error);
                }
                InstalledApp installedApp = new InstalledApp();
                installedApp.app = appInfo;
                installedApp.icon = (Bitmap) ((obj instanceof Result.Failure) ? null : obj);
                return installedApp;
            default:
                String requestedPackage = (String) obj;
                // A null package name throws NullPointerException before the PackageManager is
                // queried.
                requestedPackage.getClass();
                Object applicationInfoResult;
                try {
                    Result.Companion companion5 = Result.Companion;
                    // Flags 0 asks for no extra data. A package that is not installed throws
                    // NameNotFoundException, which becomes a failure here, and the branch then
                    // returns null.
                    applicationInfoResult = this.packageManager.getApplicationInfo(requestedPackage, PackageManager.ApplicationInfoFlags.of(0L));
                } catch (Throwable error) {
                    Result.Companion companion6 = Result.Companion;
                    applicationInfoResult = ResultKt.createFailure(error);
                }
                PackageItemInfo applicationInfo = (ApplicationInfo) ((applicationInfoResult instanceof Result.Failure) ? null : applicationInfoResult);
                if (applicationInfo == null) {
                    return null;
                }
                Object labelResult;
                try {
                    labelResult = applicationInfo.loadLabel(this.packageManager).toString();
                } catch (Throwable error) {
                    Result.Companion companion8 = Result.Companion;
                    labelResult = ResultKt.createFailure(error);
                }
                // fall back to the package name when the label cannot be loaded
                return (String) (!(labelResult instanceof Result.Failure) ? labelResult : requestedPackage);
        }
    }
}
