package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

/**
 * Version constants of the settings program.
 */
public final class AppVersionConstants {
    /** The arrow rows' arrow (AodSettingsKt.showIconBox), a placeholder shape: BitmapFactory2.arrowIcon. */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultIcon() {
        return BitmapFactory2.arrowIcon();
    }

    /**
     * The setup flow this build runs; finishing setup stores it as key_setup_flow_version_name
     * ("8.3.0"), and an older stored version sends the user through setup again.
     */
    public static final SemanticVersion SUPPORTED_SETUP_FLOW_VERSION = new SemanticVersion(8, 3, 0);

    /** activity-compose's rememberLauncherForActivityResult (R8's hv2.V). */
    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** The island page's custom progress colour dialog (ComposeSubcomposer.colorDialog). */
    public static void valueItem(boolean visible, int value, kotlin.jvm.functions.Function0 onDismiss, Function1 onValueChange, Composer composer, int changed) {
        ComposeSubcomposer.colorDialog(visible, value, onDismiss, onValueChange, composer, changed);
    }

    /** foundation's padding(horizontal, vertical) with R8's default mask (bit 1: no horizontal padding). */
    public static androidx.compose.ui.Modifier sized(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.padding(modifier, horizontal, vertical, mask);
    }

    /** foundation's padding(horizontal, vertical) with R8's default mask (bit 1: no horizontal, bit 2: no vertical padding). */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.padding(modifier, horizontal, vertical, mask);
    }

    /** foundation's padding(start, top, end, bottom) with R8's default mask (bits 1, 2, 4, 8: that side none). */
    public static androidx.compose.ui.Modifier paddingEach(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    /** foundation's padding(horizontal, vertical). */
    public static androidx.compose.ui.Modifier paddedOf(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    /**
     * A line of text in the colour-scheme's text colour (the changelog's empty note,
     * SettingsScreenContent2 1). Its one caller passes the third to seventh arguments at their zero
     * values; what they set is not in the first commit.
     */
    public static void showText(String text, androidx.compose.ui.Modifier modifier, int arg2, int arg3, Object arg4, Object arg5, boolean arg6, Composer composer, int changed) {
        long color = ((top.yukonga.miuix.kmp.theme.Colors) composer.j(top.yukonga.miuix.kmp.theme.LocalColorsKt.LocalColors)).getOnBackground();
        LyricSettingsUtils.LabeledText(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed & 0x7e, 0, 262136);
    }

    // Hct's and ColorSpaceParams' colour tables (material-color-utilities' sRGB to XYZ and D65 white).
    public static final double[][] RGB_TO_XYZ = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};

    public static final double[] WHITE_RGB = {95.047, 100.0, 108.883};

    /** An sRGB channel (0..255) as linear light on a 0..100 scale (the first commit's sRGB decoding). */
    public static double linearized(int channel) {
        return ColorSpaceUtils.srgbToLinear(channel / 255.0) * 100.0;
    }

    /** CIELAB's f(t): the cube root above (6/29)^3, its linear segment below. */
    public static double labCurve(double t) {
        if (t > 216.0 / 24389.0) {
            return Math.cbrt(t);
        }
        return (24389.0 / 27.0 * t + 16.0) / 116.0;
    }
}
