package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: the lyric translation page's list, one item: the first commit's translation section
 * (SettingsSectionContent3), filled from the page's states. Its first card (TitleContent) holds the
 * display mode (key_hook_translation_display, SettingChangeListener's default) and, while it is not
 * off, the fall back to pronunciation switch; its second the translation only, swap and next line
 * switches (SwitchSettingsContent 1), enabled while the mode is not off, the next line one also only
 * without translation only. The lyric mode and island contents are carried, not read.
 */
public final class TranslationParams implements Function1 {
    public final int kind;
    public MutableIntState lyricMode;
    public MutableIntState islandContentLeft;
    public MutableIntState islandContentRight;
    public MutableIntState translationDisplayMode;
    public Function2 writer;
    public MutableState translationFallback;
    public MutableState translationOnly;
    public MutableState swapTranslation;
    public MutableState adjacentBackgroundTranslation;

    public TranslationParams(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        SettingChangeListener displayMode = new SettingChangeListener(18);
        displayMode.refreshKey = writer;
        displayMode.settings = translationDisplayMode;
        PreferenceChangeHandler fallback = new PreferenceChangeHandler(12);
        fallback.onPreferenceWrite = writer;
        fallback.state = translationFallback;
        HookToggleListener2 only = new HookToggleListener2(4);
        only.setOnSettingChanged(writer);
        only.setPrimaryState(translationOnly);
        only.setSecondaryState(swapTranslation);
        HookToggleListener2 swap = new HookToggleListener2(5);
        swap.setOnSettingChanged(writer);
        swap.setPrimaryState(swapTranslation);
        swap.setSecondaryState(translationOnly);
        PreferenceChangeHandler adjacent = new PreferenceChangeHandler(13);
        adjacent.onPreferenceWrite = writer;
        adjacent.state = adjacentBackgroundTranslation;
        SettingsSectionContent3 section = new SettingsSectionContent3();
        section.themeMode = translationDisplayMode.getIntValue();
        section.colorScheme = displayMode;
        section.isAnimated = (Boolean) translationFallback.getValue();
        section.titleState = fallback;
        section.showTitle = (Boolean) translationOnly.getValue();
        section.onClick = only;
        section.showSubtitle = (Boolean) swapTranslation.getValue();
        section.onSubtitleClick = swap;
        section.isEnabled = !(Boolean) translationOnly.getValue();
        section.isLoading = (Boolean) adjacentBackgroundTranslation.getValue();
        section.subtitleState = adjacent;
        LazyLists.item((LazyListScope) scope, "translation", LazyLists.itemContent(1961115286, true, section), 2);
        return Unit.INSTANCE;
    }
}
