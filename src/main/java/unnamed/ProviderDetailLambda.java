package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A plugin row's trailing status: "Added" once the plugin is enabled (SettingsDialogContent 7), the download note while it
 * is being added (syllableRelative, the busy flag), nothing while it can still be added.
 */
public final class ProviderDetailLambda implements Function3 {
    public boolean enabled;
    public boolean syllableRelative;
    public boolean highlight;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int text = enabled ? R.string.setup_provider_added : syllableRelative ? R.string.provider_status_downloading : 0;
        composer.startReplaceGroup(text);
        if (enabled) {
            // The first commit's "Added" label.
            new SettingsDialogContent(7).invoke(scope, composer, 0);
        } else if (text != 0) {
            // 14 sp; the colour and the rest defaulted.
            LyricSettingsUtils.LabeledText(Resources2.stringResource(text, composer), null, 16L, TextUnits.sp(14), null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
