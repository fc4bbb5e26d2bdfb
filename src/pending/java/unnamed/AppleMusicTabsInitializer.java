package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the captured state for the Apple Music tab screen and passes it into three panel sections
 * each time it is invoked.
 */
public final class AppleMusicTabsInitializer implements Function1 {
    public FloatStateHolder secondFloatState;
    public ParcelableIntState fourthIndexState;
    public ParcelableIntState fifthIndexState;
    public StateHolder fifthPageState;
    public StateHolder sixthPageState;
    public StateHolder seventhPageState;
    public StateHolder eighthPageState;
    public List fourthPageList;
    public boolean secondPageFlag;
    public ParcelableIntState sixthIndexState;
    public StateHolder ninthPageState;
    public StateHolder tenthPageState;
    public StateHolder eleventhPageState;
    public StateHolder twelfthPageState;
    public StateHolder thirteenthPageState;
    public StateHolder fourteenthPageState;
    public StateHolder fifteenthPageState;
    public StateHolder sixteenthPageState;
    public StateHolder seventeenthPageState;
    public List fifthPageList;
    public ParcelableIntState seventhIndexState;
    public ParcelableIntState eighthIndexState;
    public StateHolder eighteenthPageState;
    public ContentSource contentSource;
    public LyricsHolder lyricsHolder;
    public Integer localVersion;
    public boolean hasUpdate;
    public CacheOwner cacheOwner;
    public StateHolder versionLabel;
    public StateHolder pluginVersion;
    public StateHolder status;
    public ListScrollState listState;
    public float pageFraction;
    public Function2 iconContent;
    public boolean firstPageFlag;
    public List firstPageList;
    public StateHolder firstPageState;
    public StateHolder secondPageState;
    public StateHolder thirdPageState;
    public ParcelableIntState firstIndexState;
    public StateHolder fourthPageState;
    public List secondPageList;
    public ParcelableIntState secondIndexState;
    public List thirdPageList;
    public ParcelableIntState thirdIndexState;
    public FloatStateHolder firstFloatState;

    @Override
    public final Object invoke(Object o) {
        // The host is cast and then null-checked before use, so a null argument throws
        // NullPointerException before any section is added.
        LyricsPanelHost host = (LyricsPanelHost) o;
        host.getClass();
        InfoCardContent infoCard = new InfoCardContent(0);
        infoCard.localVersion = this.localVersion;
        infoCard.hasUpdate = this.hasUpdate;
        infoCard.remoteInfo = this.cacheOwner;
        infoCard.versionLabel = this.versionLabel;
        infoCard.pluginVersion = this.pluginVersion;
        infoCard.status = this.status;
        // The fence keeps the field writes above from being reordered after the lambda that
        // receives infoCard is published.
        VarHandle.storeStoreFence();
        // Sections are added in a fixed order: the hero card, then the list content item, then the
        // tab pages.
        LyricsPanelHost.showWithTitle(host, "apple_music_hero", ComposableLambdaKt.composableLambdaInstance(1292215373, true, new Composer.Block(infoCard)), 2);
        ListContent listContent = new ListContent(2);
        listContent.listState = this.listState;
        // Same publication rule as above: listContent must be fully set before it is handed to the
        // lambda.
        VarHandle.storeStoreFence();
        UiHelpers.setContentItem(host, this.contentSource, this.lyricsHolder, ComposableLambdaKt.composableLambdaInstance(-1978099984, true, new Composer.Block(listContent)));
        // Every page list, page state, index state and float state is copied across one by one. A
        // field added to this class reaches the tab pages only if it is also copied here.
        TabPagesContent tabPages = new TabPagesContent();
        tabPages.pageFraction = this.pageFraction;
        tabPages.listState = this.listState;
        tabPages.iconContent = this.iconContent;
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
        // All of the tabPages writes must come before this fence so they are visible once the
        // lambda is published.
        VarHandle.storeStoreFence();
        LyricsPanelHost.showWithTitle(host, "apple_music_tab_pages", ComposableLambdaKt.composableLambdaInstance(-1656355132, true, new Composer.Block(tabPages)), 2);
        return Unit.INSTANCE;
    }
}
