/*
 * Adds the AOD settings page's two list items: "aod_text" from an AodSettingsContent of kind 0,
 * then "aod_display" from a PullRefreshContent of kind 0, each filled with the page's states, the
 * preference writer and the spec. Both items share preferenceWriter and spec, while the permission
 * checker goes only to the display item. A store-store fence follows each fill, so the field
 * stores come before the stores that hand the object to the list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the AOD settings page's list (showAodSettings hands it the page's states). It adds the
 * text section (AodSettingsContent 0: sizes, next lyric line) and the display item
 * (PullRefreshContent 0: the classic AOD's song info card, the display section's title and card).
 */
public final class SettingsStateLambda implements Function1 {
    public final int kind;
    public MutableState showNextLyric;
    /**
     * Passed to both items, as text.onChange and display.content.
     */
    public Function2 preferenceWriter;
    public AodSettingsSpec spec;
    public MutableIntState mainTextSize;
    public MutableState mainTextSizeDialog;
    public MutableIntState backingTextSize;
    public MutableState backingTextSizeDialog;
    public MutableIntState translationTextSize;
    public MutableState translationTextSizeDialog;
    public MutableIntState nextLyricStyle;
    public MutableIntState songInfoDisplayStyle;
    /**
     * Only the display item takes it, as onRefresh.
     */
    public Function1 permissionChecker;
    public MutableIntState songInfoStyle;
    public MutableIntState songInfoTextSize;
    public MutableState songInfoTextSizeDialog;
    public MutableIntState songInfoPosition;
    public MutableState songInfoShowIcon;
    public MutableIntState pauseStyle;
    public MutableIntState translationDisplay;
    public MutableState swapTranslation;
    public MutableState duetLyrics;
    public MutableState nextSongPreview;
    public MutableState translationFallback;
    public MutableState centerNonDuetSong;
    public MutableState centerGroupVocals;
    public MutableIntState nextSongPreviewPosition;

    public SettingsStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object list) {
        // States go to fields whose names differ from them, for example sizeState takes spec and
        // songInfoState takes mainTextSize; keep each pairing when editing.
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
        // The text item is added before the display item; both keys and the numbers passed to
        // itemContent differ between the two.
        LazyLists.item(list, "aod_text", LazyLists.itemContent(-1183027300, true, text), 2);
        PullRefreshContent display = new PullRefreshContent(0);
        display.label = spec;
        display.scope = songInfoDisplayStyle;
        display.content = preferenceWriter;
        display.onRefresh = permissionChecker;
        display.context = songInfoPosition;
        display.startHandle = songInfoStyle;
        display.firstState = songInfoShowIcon;
        display.endHandle = songInfoTextSize;
        // Each text size state goes with its dialog flag: songInfoTextSize goes to endHandle and
        // its dialog to secondState.
        display.secondState = songInfoTextSizeDialog;
        display.listState = pauseStyle;
        display.colorState = translationDisplay;
        display.thirdState = swapTranslation;
        display.onStart = duetLyrics;
        display.onEnd = nextSongPreview;
        display.onPull = translationFallback;
        display.title = centerNonDuetSong;
        display.style = centerGroupVocals;
        display.items = nextSongPreviewPosition;
        VarHandle.storeStoreFence();
        LazyLists.item(list, "aod_display", LazyLists.itemContent(-1183027301, true, display), 2);
        return Unit.INSTANCE;
    }
}
