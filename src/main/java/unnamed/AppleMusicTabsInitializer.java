/*
 * Fills a lazy list with three entries each time it is invoked with a LazyListScope, added in this
 * order: an item keyed "apple_music_hero" built from an InfoCardContent, a content entry added
 * through UiHelpers.setContentItem with contentSource, lyricsHolder and a ListContent, and an item
 * keyed "apple_music_tab_pages" built from a TabPagesContent. The public fields are set by whoever
 * creates the object and are only read in invoke, which copies them by reference into fresh block
 * objects on every call. listState and cacheOwner are each handed to two blocks, so those blocks
 * share the same instances.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the captured state for the Apple Music tab screen and passes it into three panel sections
 * each time it is invoked.
 */
// The content of AppleMusicOptimizationPage's list, which appleMusicOptimizationItems builds.
public final class AppleMusicTabsInitializer implements Function1 {
    /**
     * Each field is read only in invoke. A field that is never set keeps Java's default of null, 0
     * or false, and that default is passed on to the blocks unchanged.
     */
    public MutableFloatState secondFloatState;
    public MutableIntState fourthIndexState;
    public MutableIntState fifthIndexState;
    public MutableState fifthPageState;
    public MutableState sixthPageState;
    public MutableState seventhPageState;
    public MutableState eighthPageState;
    public List fourthPageList;
    public boolean secondPageFlag;
    public MutableIntState sixthIndexState;
    public MutableState ninthPageState;
    public MutableState tenthPageState;
    public MutableState eleventhPageState;
    public MutableState twelfthPageState;
    public MutableState thirteenthPageState;
    public MutableState fourteenthPageState;
    public MutableState fifteenthPageState;
    public MutableState sixteenthPageState;
    public MutableState seventeenthPageState;
    public List fifthPageList;
    public MutableIntState seventhIndexState;
    public MutableIntState eighthIndexState;
    public MutableState eighteenthPageState;
    /**
     * contentSource and lyricsHolder go only to UiHelpers.setContentItem and are not copied into
     * any block.
     */
    public TopAppBarState contentSource;
    public PagerState lyricsHolder;
    public Integer localVersion;
    public boolean hasUpdate;
    public AppContext cacheOwner;
    public MutableState versionLabel;
    public MutableState pluginVersion;
    public MutableState status;
    /**
     * The same LazyListState instance is given to both ListContent and TabPagesContent.
     */
    public LazyListState listState;
    public float pageFraction;
    public Function2 iconContent;
    public boolean firstPageFlag;
    public List firstPageList;
    public MutableState firstPageState;
    public MutableState secondPageState;
    public MutableState thirdPageState;
    public MutableIntState firstIndexState;
    public MutableState fourthPageState;
    public List secondPageList;
    public MutableIntState secondIndexState;
    public List thirdPageList;
    public MutableIntState thirdIndexState;
    public MutableFloatState firstFloatState;

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for anything but a LazyListScope, and getClass on the
        // next line throws NullPointerException on null.
        LazyListScope host = (LazyListScope) o;
        host.getClass();
        // A new block is built on every call, so a later invoke never changes a block that an
        // earlier call handed out.
        InfoCardContent infoCard = new InfoCardContent(0);
        // Match values by these assignments, not by name: hasUpdate receives localVersion,
        // localVersion receives hasUpdate, versionLabel receives cacheOwner, and remoteInfo
        // receives versionLabel.
        infoCard.hasUpdate = this.localVersion;
        infoCard.localVersion = this.hasUpdate;
        infoCard.versionLabel = this.cacheOwner;
        infoCard.remoteInfo = this.versionLabel;
        infoCard.pluginVersion = this.pluginVersion;
        infoCard.status = this.status;
        // Keeps the field writes above from being reordered after the store that hands infoCard to
        // the composable lambda, so the block is never published with unset fields.
        VarHandle.storeStoreFence();
        // The integer is the composable lambda's fixed key, and true marks the lambda as tracked.
        LazyLists.item(host, "apple_music_hero", ComposableLambdaKt.composableLambdaInstance(1292215373, true, new Composer.Block(infoCard)), 2);
        ListContent listContent = new ListContent(2);
        listContent.listState = this.listState;
        VarHandle.storeStoreFence();
        // This call sits between the two keyed items, so the content entry is added after the hero
        // and before the tab pages.
        UiHelpers.setContentItem(host, this.contentSource, this.lyricsHolder, ComposableLambdaKt.composableLambdaInstance(-1978099984, true, new Composer.Block(listContent)));
        TabPagesContent tabPages = new TabPagesContent();
        tabPages.pageFraction = this.pageFraction;
        // This is the same listState that ListContent received above.
        tabPages.listState = this.listState;
        tabPages.iconContent = this.iconContent;
        // cacheOwner also went into the info card as its versionLabel, so both blocks hold one
        // shared object.
        tabPages.cacheOwner = this.cacheOwner;
        tabPages.firstPageFlag = this.firstPageFlag;
        tabPages.firstPageList = this.firstPageList;
        tabPages.firstPageState = this.firstPageState;
        tabPages.secondPageState = this.secondPageState;
        tabPages.thirdPageState = this.thirdPageState;
        tabPages.firstIndexState = this.firstIndexState;
        tabPages.fourthPageState = this.fourthPageState;
        tabPages.secondPageList = this.secondPageList;
        tabPages.secondIndexState = this.secondIndexState;
        tabPages.thirdPageList = this.thirdPageList;
        tabPages.thirdIndexState = this.thirdIndexState;
        tabPages.firstFloatState = this.firstFloatState;
        tabPages.secondFloatState = this.secondFloatState;
        tabPages.fourthIndexState = this.fourthIndexState;
        tabPages.fifthIndexState = this.fifthIndexState;
        tabPages.fifthPageState = this.fifthPageState;
        tabPages.sixthPageState = this.sixthPageState;
        tabPages.seventhPageState = this.seventhPageState;
        tabPages.eighthPageState = this.eighthPageState;
        tabPages.fourthPageList = this.fourthPageList;
        tabPages.secondPageFlag = this.secondPageFlag;
        tabPages.sixthIndexState = this.sixthIndexState;
        tabPages.ninthPageState = this.ninthPageState;
        tabPages.tenthPageState = this.tenthPageState;
        tabPages.eleventhPageState = this.eleventhPageState;
        tabPages.twelfthPageState = this.twelfthPageState;
        tabPages.thirteenthPageState = this.thirteenthPageState;
        tabPages.fourteenthPageState = this.fourteenthPageState;
        tabPages.fifteenthPageState = this.fifteenthPageState;
        tabPages.sixteenthPageState = this.sixteenthPageState;
        tabPages.seventeenthPageState = this.seventeenthPageState;
        tabPages.fifthPageList = this.fifthPageList;
        tabPages.seventhIndexState = this.seventhIndexState;
        tabPages.eighthIndexState = this.eighthIndexState;
        tabPages.eighteenthPageState = this.eighteenthPageState;
        // The same fence as above, placed before tabPages is published.
        VarHandle.storeStoreFence();
        LazyLists.item(host, "apple_music_tab_pages", ComposableLambdaKt.composableLambdaInstance(-1656355132, true, new Composer.Block(tabPages)), 2);
        // Returns Unit.INSTANCE because Function1 needs an object result.
        return Unit.INSTANCE;
    }
}
