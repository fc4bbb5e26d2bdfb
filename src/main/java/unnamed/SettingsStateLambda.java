package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the AOD settings page's list (showAodSettings hands it the page's states). As a list
 * builder it adds the text section (AodSettingsContent 0: sizes, next lyric line) and the display
 * section; as the display item's content it draws the classic AOD's song info card (AodSettingsContent
 * 2), then the display section's title and its card (SettingsContentLambda2 case 1: pause style, translation, duet and next song preview).
 */
public final class SettingsStateLambda implements Function1, Function3 {
    public final int kind;
    public MutableState showNextLyric;
    public Function2 preferenceWriter;
    public AodSettingsSpec spec;
    public pk2 mainTextSize;
    public MutableState mainTextSizeDialog;
    public pk2 backingTextSize;
    public MutableState backingTextSizeDialog;
    public pk2 translationTextSize;
    public MutableState translationTextSizeDialog;
    public pk2 nextLyricStyle;
    public pk2 songInfoDisplayStyle;
    public Function1 permissionChecker;
    public pk2 songInfoStyle;
    public pk2 songInfoTextSize;
    public MutableState songInfoTextSizeDialog;
    public pk2 songInfoPosition;
    public MutableState songInfoShowIcon;
    public pk2 pauseStyle;
    public pk2 translationDisplay;
    public MutableState swapTranslation;
    public MutableState duetLyrics;
    public MutableState nextSongPreview;
    public MutableState translationFallback;
    public MutableState centerNonDuetSong;
    public MutableState centerGroupVocals;
    public pk2 nextSongPreviewPosition;

    public SettingsStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object list) {
        AodSettingsContent text = new AodSettingsContent(0);
        text.enabledState = showNextLyric;
        text.onChange = preferenceWriter;
        text.sizeState = spec;
        text.songInfoState = mainTextSize;
        text.backgroundState = mainTextSizeDialog;
        text.translationState = backingTextSize;
        text.lyricTextSize = backingTextSizeDialog;
        text.backingState = translationTextSize;
        text.translationSizeState = translationTextSizeDialog;
        text.nextLineState = nextLyricStyle;
        VarHandle.storeStoreFence();
        LazyLists.item(list, "aod_text", LazyLists.itemContent(-1183027300, true, text), 2);
        LazyLists.item(list, "aod_display", LazyLists.itemContent(-1183027301, true, this), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Modifier card = PaddingModifiers.INSTANCE.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 12f, 0f, 12f, 12f);
        // Only a spec with song info keys (classic AOD) has the song info card.
        composer.startReplaceGroup(-1183027303);
        if (spec.songInfoDisplayStyleKey != null) {
            AodSettingsContent songInfo = new AodSettingsContent(2);
            songInfo.songInfoState = songInfoDisplayStyle;
            songInfo.onChange = preferenceWriter;
            songInfo.lyricTextSize = spec.songInfoDisplayStyleKey;
            songInfo.translationSizeState = permissionChecker;
            songInfo.sizeState = spec;
            songInfo.translationState = songInfoPosition;
            songInfo.backingState = songInfoStyle;
            songInfo.enabledState = songInfoShowIcon;
            songInfo.nextLineState = songInfoTextSize;
            songInfo.backgroundState = songInfoTextSizeDialog;
            VarHandle.storeStoreFence();
            ContainerKt.card(card, null, null, tk.J(-1183027304, songInfo, composer), composer, 24582, 14);
        }
        composer.end(false);
        SmallTitles.smallTitle(Resources2.stringResource(R.string.title_aod_display_style, composer), null, composer, 14);
        SettingsContentLambda2 display = new SettingsContentLambda2(1);
        display.sourceA = pauseStyle;
        display.scope = preferenceWriter;
        display.context = spec;
        display.sourceB = translationDisplay;
        display.firstToggle = swapTranslation;
        display.secondToggle = duetLyrics;
        display.thirdToggle = nextSongPreview;
        display.extraState = translationFallback;
        display.fourthToggle = centerNonDuetSong;
        display.labelText = centerGroupVocals;
        display.callback = nextSongPreviewPosition;
        VarHandle.storeStoreFence();
        ContainerKt.card(card, null, null, tk.J(-1183027302, display, composer), composer, 24582, 14);
        return Unit.INSTANCE;
    }
}
