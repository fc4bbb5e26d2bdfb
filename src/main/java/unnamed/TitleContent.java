package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The translation section's first card (SettingsSectionContent3): the display mode (off, translation,
 * pronunciation) stored through colorScheme (SettingChangeListener's translation display key) and,
 * while it is not off (themeMode), the fall back to pronunciation switch (SettingsItemContent 5: isAnimated,
 * titleState).
 */
public final class TitleContent implements Function3 {
    public int themeMode;
    public SettingChangeListener colorScheme;
    public boolean isAnimated;
    public PreferenceChangeHandler titleState;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SuperDropdowns.superDropdown(Arrays.asList(
                Resources2.getString(R.string.option_translation_pronunciation_off, composer),
                Resources2.getString(R.string.option_translation_pronunciation_translation, composer),
                Resources2.getString(R.string.option_translation_pronunciation_pronunciation, composer)),
                themeMode, Resources2.getString(R.string.title_translation_pronunciation_display, composer),
                null, null, null, null, null, null, false, false, false, colorScheme, composer, 0, 0, 65528);
        SettingsItemContent fallback = new SettingsItemContent(5);
        fallback.checked = isAnimated;
        fallback.target = titleState;
        AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, themeMode != 0, null, AnimationHelpers.ENTER, AnimationHelpers.EXIT, null,
                tk.J(-2003471729, fallback, composer), composer, 1600518, 18);
        return Unit.INSTANCE;
    }
}
