package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Shows or hides the launcher icon by switching the manifest's launcher activity-alias. R8 merged
 * foundation's scroll helpers in here too; they hand on to the served foundation.
 */
public final class AppIconHelper {
    public static final String LAUNCHER_ALIAS = "com.jalleria.hyperlyricsenhanced.ui.MainActivityAlias";

    /** The quarter-sine easing of the list popup's slow tweens (MotionDefaults); ThrowHelper reads no kind. */
    public static final ThrowHelper easing = new ThrowHelper(0);

    public static void setLauncherIconHidden(Context context, boolean hidden) {
        ComponentName alias = new ComponentName(context.getPackageName(), LAUNCHER_ALIAS);
        int state = hidden
                ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                : PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        context.getPackageManager().setComponentEnabledSetting(alias, state, PackageManager.DONT_KILL_APP);
    }

    /**
     * The About header card's colours: miuix's card colours with the surface at [alpha], so the
     * header view behind the page shows through.
     */
    public static CardColors cardColors(float alpha, Composer composer) {
        top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(top.yukonga.miuix.kmp.theme.LocalColorsKt.LocalColors);
        // An sRGB Color packs its ARGB into the high 32 bits: the alpha byte is replaced.
        long surface = colors.getSurface();
        long translucent = ((long) Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 56) | (surface & 0x00FFFFFFFFFFFFFFL);
        return ContainerKt.cardColors(translucent, colors.getOnSurface(), composer, 0, 0);
    }

    /** rememberScrollState (the navigation rail's scroll position). */
    public static ScrollState rememberMotionController(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return rememberMotionController(composer);
    }

    /** Modifier.verticalScroll(state). */
    public static Modifier offsetModifier(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return offsetModifier(modifier, state);
    }

    /** The layer a backdrop records for the bars to blur; the stand-in backdrop records none (BackdropSupport). */
    public static Modifier background(BackdropSupport.Backdrop backdrop) {
        return Modifier.Companion;
    }

    /** compose-ui's AndroidView: the view that factory makes, kept current by update. */
    public static void hostView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    /** hostView as an app's icon calls it (OnlineTranslationUi.ShowAppIcon). */
    public static void drawWithCanvas(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        hostView(factory, modifier, update, composer, changed, defaults);
    }

    /** XYZ to CAM16's cone responses (Hct, ColorSpaceParams). */
    public static final double[][] xyzToCone = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127}};
}
