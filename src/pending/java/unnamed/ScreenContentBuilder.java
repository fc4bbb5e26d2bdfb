/*
 * Fills a lyrics panel with the cache screen's items in a fixed order. First comes an overview
 * card, then limit and category items when no source is set and the layout is not compact, then
 * the selection filter section. Next comes either the group list or the song list, and a bottom
 * spacer comes last. Each content piece is a small object that gets fields copied from this
 * builder, is fenced and is wrapped in a ComposableBlock with a fixed integer key. All fields must
 * be filled before invoke, and only the list chosen by hasGroups (groups or songs) is read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalleria.hyperlyricsenhanced.online.model.Source;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ScreenContentBuilder implements Function1 {
    public LyricsHolder scope;
    public sn2 listState;
    public List groups;
    public MutableState groupsFlow;
    public MutableState songsFlow;
    public MutableState favoritesFlow;
    public MutableState mappingFlow;
    public MutableState expandedFlow;
    public List items;
    public LinkedHashSet selection;
    public boolean compact;
    public List songs;
    public boolean hasGroups;
    public LoadedItem selectedItem;
    public AppContext navigator;
    public SourceCacheStats menuState;
    public Source source;
    public List visibleItems;
    public float bottomSpace;

    @Override
    public Object invoke(Object target) {
        // target must be a LyricsPanelHost; any other type fails the cast.
        LyricsPanelHost panel = (LyricsPanelHost) target;

        // Overview
        CacheStatsContent overview = new CacheStatsContent(0);
        overview.compact = this.compact;
        overview.selectedItem = this.selectedItem;
        overview.source = this.source;
        overview.menuState = this.menuState;
        overview.visibleItems = this.visibleItems;
        // Orders the preceding field stores before the object is handed to the panel; every
        // content object below follows the same pattern.
        VarHandle.storeStoreFence();
        // The overview is always added first, whatever source and compact hold.
        LyricsPanelHost.addItem(panel, "overview", new ComposableBlock(376398196, true, overview), 2);

        // Limit info
        if (this.source == null && !this.compact) {
            SettingsContentLambda limit = new SettingsContentLambda(17);
            limit.selectedItem = this.selectedItem;
            VarHandle.storeStoreFence();
            LyricsPanelHost.addItem(panel, "limit", new ComposableBlock(-698546161, true, limit), 2);
        }

        // Categories header
        if (this.source == null && !this.compact) {
            // The categories title is a shared ComponentBase value, added just before the
            // categories item that holds the selected item and navigator.
            LyricsPanelHost.addItem(panel, "categories_title", ComponentBase.categoriesTitle, 2);
            CacheListLambda categories = new CacheListLambda(0);
            categories.selectedItem = this.selectedItem;
            categories.navigator = this.navigator;
            VarHandle.storeStoreFence();
            LyricsPanelHost.addItem(panel, "categories", new ComposableBlock(-30335555, true, categories), 2);
        }

        // Selection filter
        SelectionListContent selectionContent = new SelectionListContent();
        selectionContent.items = this.items;
        selectionContent.selection = this.selection;
        selectionContent.groupsFlow = this.groupsFlow;
        selectionContent.songsFlow = this.songsFlow;
        selectionContent.favoritesFlow = this.favoritesFlow;
        selectionContent.hasGroups = this.hasGroups;
        selectionContent.mappingFlow = this.mappingFlow;
        selectionContent.compact = this.compact;
        selectionContent.expandedFlow = this.expandedFlow;
        VarHandle.storeStoreFence();
        // The selection section goes through PanelSections with the list state and scope, and its
        // content receives all five flows along with items, selection, hasGroups and compact.
        PanelSections.addSection(panel, this.listState, this.scope, new ComposableBlock(2100032279, true, selectionContent));

        if (this.hasGroups) {
            // The songs snapshot is read once per invoke and given as a fixed value to the group
            // rows.
            SongsSnapshot state = (SongsSnapshot) this.songsFlow.getValue();

            // noSelected is true only when selectedItem is null, and it is passed to the
            // empty-state item.
            boolean noSelected = (this.selectedItem == null);
            // One click action, holding navigator, source, selection and songsFlow, is shared by
            // every group row.
            GroupClickAction invoker = new GroupClickAction(12);
            invoker.navigator = this.navigator;
            invoker.source = this.source;
            invoker.selection = this.selection;
            invoker.songsFlow = this.songsFlow;
            VarHandle.storeStoreFence();

            // Groups list
            if (this.groups.isEmpty()) {
                EmptyStateLambda emptyState = new EmptyStateLambda(0);
                emptyState.listState = this.listState;
                emptyState.noSelection = noSelected;
                VarHandle.storeStoreFence();
                LyricsPanelHost.addItem(panel, "groups_empty", new ComposableBlock(809986201, true, emptyState), 2);
            } else {
                // Prepare key functions and content for the list
                MultiLambda multiLambda = new MultiLambda(19);

                int count = this.groups.size();
                // The key lambda and the key factory both read this.groups, so the keys stay
                // index-aligned with the rows that showSheet builds.
                IndexedKeyLambda multiInvoker = new IndexedKeyLambda(10);
                multiInvoker.selector = multiLambda;
                multiInvoker.items = this.groups;
                VarHandle.storeStoreFence();
                ItemKeyFactory keyFactory = new ItemKeyFactory(1);
                keyFactory.items = this.groups;
                VarHandle.storeStoreFence();
                
                GroupItemContent groupContent = new GroupItemContent();
                groupContent.groups = this.groups;
                groupContent.listState = this.listState;
                // The same groups list is given as both groups and groupItems.
                groupContent.groupItems = this.groups;
                groupContent.songsState = state;
                groupContent.groupClick = invoker;
                VarHandle.storeStoreFence();

                // showSheet receives the row count, the key lambda, the key factory and one
                // content block; three groups give count 3.
                panel.showSheet(count, multiInvoker, keyFactory, new ComposableBlock(2039820996, true, groupContent));
            }
        } else {
            boolean noSelected = (this.selectedItem == null);
            // The expanded set and the mapping are read once here and passed as snapshots, while
            // clickInvoker keeps the expandedFlow itself.
            Set expanded = (Set) this.expandedFlow.getValue();
            Map mapping = (Map) this.mappingFlow.getValue();
            
           
            
            ClickCallbackHolder clickInvoker = new ClickCallbackHolder(25);
            clickInvoker.state = this.expandedFlow;
            VarHandle.storeStoreFence();

            // An empty song list gets a single songs_empty item, mirroring the groups case.
            if (this.songs.isEmpty()) {
                EmptyStateLambda emptyState = new EmptyStateLambda(1);
                emptyState.listState = this.listState;
                emptyState.noSelection = noSelected;
                VarHandle.storeStoreFence();
                LyricsPanelHost.addItem(panel, "songs_empty", new ComposableBlock(-2120343339, true, emptyState), 2);
            } else {
                MultiLambda multiLambda = new MultiLambda(21);

                int count = this.songs.size();
                IndexedKeyLambda multiInvoker = new IndexedKeyLambda(11);
                multiInvoker.selector = multiLambda;
                multiInvoker.items = this.songs;
                VarHandle.storeStoreFence();
                ItemKeyFactory keyFactory = new ItemKeyFactory(2);
                keyFactory.items = this.songs;
                VarHandle.storeStoreFence();

                // Song rows get the list, list state, mapping, expanded snapshot and shared click
                // callback, and they reuse the content key used for group rows.
                LyricCacheSongItem s = new LyricCacheSongItem();
                s.songs = this.songs;
                s.listState = this.listState;
                s.songItems = this.songs;
                s.mapping = mapping;
                s.expanded = expanded;
                s.clickCallback = clickInvoker;
                VarHandle.storeStoreFence();

                panel.showSheet(count, multiInvoker, keyFactory, new ComposableBlock(2039820996, true, s));
            }
        }

        // Bottom spacing key list
        List keys;
        // The bottom spacer's keys mirror the items just added: either the single empty key or one
        // key per row in list order.
        if (this.hasGroups) {
            if (this.groups.isEmpty()) {
                keys = CollectionsKt.listOf("groups_empty");
            } else {
                ArrayList arrayList = new ArrayList(CollectionsShims.g(this.groups));
                for (Iterator iterator = this.groups.iterator(); iterator.hasNext(); ) {
                    // Group keys prefix the name, so groups named Rock and Jazz give group:Rock
                    // and group:Jazz; two groups sharing a name give equal keys.
                    arrayList.add("group:".concat(((CachedSongGroup) iterator.next()).name));
                }
                keys = arrayList;
            }
        } else {
            if (this.songs.isEmpty()) {
                keys = CollectionsKt.listOf("songs_empty");
            } else {
                ArrayList arrayList2 = new ArrayList(CollectionsShims.g(this.songs));
                for (Iterator iterator2 = this.songs.iterator(); iterator2.hasNext(); ) {
                    // Song keys are each song's getTag value with no prefix.
                    arrayList2.add(((CachedSongEntry) iterator2.next()).song.getTag());
                }
                keys = arrayList2;
            }
        }
        // The bottom spacer takes the key list, the list state and bottomSpace, and it is always
        // added last.
        BottomSpaceLambda bottomSpacer = new BottomSpaceLambda(0);
        bottomSpacer.listState = this.listState;
        bottomSpacer.keys = keys;
        bottomSpacer.bottomSpace = this.bottomSpace;
        VarHandle.storeStoreFence();
        LyricsPanelHost.addItem(panel, "bottom_space", new ComposableBlock(1799674193, true, bottomSpacer), 2);

        return Unit.INSTANCE;
    }
}
