package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 3: the lyric translation page's list. A card with the display mode (off, translation,
 * pronunciation; key_hook_translation_display) and, while it is not off, the fall back to
 * pronunciation switch; a card with the translation only, swap and next line switches
 * (SwitchSettingsContent), enabled while the mode is not off, the next line one also only without
 * translation only. As the list builder it adds the two items; a copy with item 1 or 2 draws a card,
 * with item 3 or 4 its rows. The lyric mode and island contents are carried, not read.
 */
public final class TranslationParams implements Function1, Function3 {
    public final int kind;
    public pk2 lyricMode;
    public pk2 islandContentLeft;
    public pk2 islandContentRight;
    public pk2 translationDisplayMode;
    public Function2 writer;
    public MutableState translationFallback;
    public MutableState translationOnly;
    public MutableState swapTranslation;
    public MutableState adjacentBackgroundTranslation;
    public int item;

    public TranslationParams(int kind) {
        this.kind = kind;
    }

    private TranslationParams copy(int item) {
        TranslationParams copy = new TranslationParams(kind);
        copy.lyricMode = lyricMode;
        copy.islandContentLeft = islandContentLeft;
        copy.islandContentRight = islandContentRight;
        copy.translationDisplayMode = translationDisplayMode;
        copy.writer = writer;
        copy.translationFallback = translationFallback;
        copy.translationOnly = translationOnly;
        copy.swapTranslation = swapTranslation;
        copy.adjacentBackgroundTranslation = adjacentBackgroundTranslation;
        copy.item = item;
        return copy;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyLists.item((LazyListScope) scope, "translation_display", LazyLists.itemContent(1961115286, true, copy(1)), 2);
        LazyLists.item((LazyListScope) scope, "translation_switches", LazyLists.itemContent(1961115287, true, copy(2)), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean shown = translationDisplayMode.g() != 0;
        if (item == 3) {
            SuperDropdowns.superDropdown(Arrays.asList(
                    Resources2.getString(R.string.option_translation_pronunciation_off, composer),
                    Resources2.getString(R.string.option_translation_pronunciation_translation, composer),
                    Resources2.getString(R.string.option_translation_pronunciation_pronunciation, composer)),
                    translationDisplayMode.g(), Resources2.getString(R.string.title_translation_pronunciation_display, composer),
                    null, null, null, null, null, null, false, false, false, (Function1) index -> {
                        translationDisplayMode.h((Integer) index);
                        writer.invoke("key_hook_translation_display", index);
                        return Unit.INSTANCE;
                    }, composer, 0, 0, 65528);
            if (shown) {
                PreferenceChangeHandler fallback = new PreferenceChangeHandler(12);
                fallback.onPreferenceWrite = writer;
                fallback.state = translationFallback;
                SuperSwitches.superSwitch((Boolean) translationFallback.getValue(), fallback,
                        Resources2.getString(R.string.title_translation_pronunciation_fallback, composer), null, null, false,
                        composer, 0, 0x2020);
            }
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
        Object content;
        if (item == 1) {
            content = copy(3);
        } else {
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
            SwitchSettingsContent switches = new SwitchSettingsContent(1);
            switches.hyperIslandEnabled = (Boolean) translationOnly.getValue();
            switches.hyperIslandState = shown;
            switches.onHyperIslandChanged = only;
            switches.aodLyricsEnabled = (Boolean) swapTranslation.getValue();
            switches.aodLyricsState = !(Boolean) translationOnly.getValue();
            switches.onAodLyricsChanged = swap;
            switches.dynamicIslandEnabled = (Boolean) adjacentBackgroundTranslation.getValue();
            switches.dynamicIslandStateHolder = adjacent;
            content = switches;
        }
        ContainerKt.card(modifier, null, null, tk.J(1961115288 + item, content, composer), composer, 24582, 14);
        return Unit.INSTANCE;
    }
}
