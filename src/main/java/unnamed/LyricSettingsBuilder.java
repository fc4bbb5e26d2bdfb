/*
 * Function1 that fills a LazyListScope with the lyric settings page, adding eight items in a fixed
 * order. The items are a source title, the source picker, online translation sources, a display
 * title, the remove-CJK-spaces switch, the early next-line preview, a translation title and the
 * translation section. The title items use shared singleton content. Each other item gets a fresh
 * content lambda whose fields are filled from this object's captured sources, states and callback.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

public final class LyricSettingsBuilder implements Function1 {
    /**
     * invoke only reads these fields and passes them on, so they must be set before the first
     * call.
     */
    public List sourceList;
    public ArrayList lyricLines;
    /**
     * This one callback is shared as the change handler of the source, CJK-space, early-preview
     * and translation items.
     */
    public Function2 fetchCallback;
    public MutableState titleStyle;
    public AppContext translationSource;
    public MutableState displayStyle;
    public MutableState earlyPreviewSource;
    public MutableState earlyPreviewStyle;
    public MutableState previewStyle;
    public MutableState translationTitleStyle;
    public MutableState translationStyle;
    public MutableState translationBodyStyle;
    public MutableState translationExtraStyle;
    public MutableState translationLineStyle;
    public MutableState translationWordStyle;
    public MutableState translationMetaStyle;
    public MutableState translationHintStyle;
    public MutableState translationDetailStyle;
    public MutableState translationFooterStyle;
    public MutableState translationBadgeStyle;
    public MutableState translationIconStyle;
    public MutableState translationColorStyle;
    public MutableState translationSpacingStyle;

    @Override
    public final Object invoke(Object obj) {
        // The fields are copied to locals once, so every item built in this call sees the same
        // values.
        List list = this.sourceList;
        ArrayList arrayList = this.lyricLines;
        Function2 function2 = this.fetchCallback;
        MutableState mutableState = this.titleStyle;
        AppContext cacheOwner = this.translationSource;
        MutableState mutableState2 = this.displayStyle;
        MutableState mutableState3 = this.earlyPreviewSource;
        MutableState mutableState4 = this.earlyPreviewStyle;
        MutableState mutableState5 = this.previewStyle;
        MutableState mutableState6 = this.translationTitleStyle;
        MutableState mutableState7 = this.translationStyle;
        MutableState mutableState8 = this.translationBodyStyle;
        MutableState mutableState9 = this.translationExtraStyle;
        MutableState mutableState10 = this.translationLineStyle;
        MutableState mutableState11 = this.translationWordStyle;
        MutableState mutableState12 = this.translationMetaStyle;
        MutableState mutableState13 = this.translationHintStyle;
        MutableState mutableState14 = this.translationDetailStyle;
        MutableState mutableState15 = this.translationFooterStyle;
        MutableState mutableState16 = this.translationBadgeStyle;
        MutableState mutableState17 = this.translationIconStyle;
        MutableState mutableState18 = this.translationColorStyle;
        MutableState mutableState19 = this.translationSpacingStyle;
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Each key must be unique within the list, because Compose rejects duplicate keys; items
        // appear in the order of these calls.
        LazyLists.item(lazyListScope, "source_title", ComposableSingletons$LyricSettingsContentKt.sourceTitle, 2);
        SettingsPageContent2 settingsPageContent2 = new SettingsPageContent2(0);
        settingsPageContent2.sourceIds = list;
        settingsPageContent2.items = arrayList;
        settingsPageContent2.onSelect = function2;
        settingsPageContent2.selectedSource = mutableState;
        // translationSource goes to both the source picker, as navController, and the online
        // translation sources item.
        settingsPageContent2.navController = cacheOwner;
        // Each fence after a lambda's fields are filled orders those stores before the lambda is
        // handed on.
        VarHandle.storeStoreFence();
        // Each non-title item wraps its lambda through itemContent with its own fixed int.
        LazyLists.item(lazyListScope, "lyric_source", LazyLists.itemContent(483342869, true, settingsPageContent2), 2);
        SettingsScreenLambda backgroundLambda = new SettingsScreenLambda(0);
        backgroundLambda.state = cacheOwner;
        VarHandle.storeStoreFence();
        LazyLists.item(lazyListScope, "online_translation_sources", LazyLists.itemContent(1245224180, true, backgroundLambda), 2);
        LazyLists.item(lazyListScope, "display_title", ComposableSingletons$LyricSettingsContentKt.displayTitle, 2);
        RemoveCjkSpacesItem removeCjkSpacesItem = new RemoveCjkSpacesItem(0);
        removeCjkSpacesItem.onChange = function2;
        // displayStyle becomes the switch's enabledState.
        removeCjkSpacesItem.enabledState = mutableState2;
        VarHandle.storeStoreFence();
        LazyLists.item(lazyListScope, "remove_cjk_lyric_spaces", LazyLists.itemContent(-1525980494, true, removeCjkSpacesItem), 2);
        // The early-preview item takes three states, bound to its mode, delay text and error
        // fields in that order.
        TranslationPickerContent earlyPreviewItem = new TranslationPickerContent(0);
        earlyPreviewItem.itemContent = function2;
        earlyPreviewItem.selectedTranslationMode = mutableState3;
        earlyPreviewItem.customDelayText = mutableState4;
        earlyPreviewItem.isError = mutableState5;
        VarHandle.storeStoreFence();
        LazyLists.item(lazyListScope, "early_next_line_preview", LazyLists.itemContent(-764099183, true, earlyPreviewItem), 2);
        LazyLists.item(lazyListScope, "translation_title", ComposableSingletons$LyricSettingsContentKt.translationTitle, 2);
        // The translation section receives fourteen states in field order, translationTitleStyle
        // to translationSpacingStyle onto state through stateN. Reordering either list changes
        // which state each slot gets.
        AiTranslationSection contentLambda13 = new AiTranslationSection(0);
        contentLambda13.onAction = function2;
        contentLambda13.state = mutableState6;
        contentLambda13.stateB = mutableState7;
        contentLambda13.stateC = mutableState8;
        contentLambda13.stateD = mutableState9;
        contentLambda13.stateE = mutableState10;
        contentLambda13.stateF = mutableState11;
        contentLambda13.stateG = mutableState12;
        contentLambda13.stateH = mutableState13;
        contentLambda13.stateI = mutableState14;
        contentLambda13.stateJ = mutableState15;
        contentLambda13.stateK = mutableState16;
        contentLambda13.stateL = mutableState17;
        contentLambda13.stateM = mutableState18;
        contentLambda13.stateN = mutableState19;
        VarHandle.storeStoreFence();
        LazyLists.item(lazyListScope, "translation", LazyLists.itemContent(759663439, true, contentLambda13), 2);
        // The scope is filled as a side effect, and the return is always Unit.
        return Unit.INSTANCE;
    }
}
