/*
 * Builds the Compose screens for browsing and pruning the online lyric cache: an entry card with
 * the total usage, a list page scoped by source, grouping key and player, and a detail page for
 * one song. Each screen collects OnlineLyricCacheEvents.changes and reloads its data in a
 * LaunchedEffect keyed by that version, so a change published there runs the load again and
 * refreshes what is shown. The list page builds its rows in stages, each remembered on its own
 * inputs: scoped songs, then the player filter, then the search text, and grouped rows when a
 * grouping is chosen. Clearing and deleting first set a pending state value, which opens a
 * ConfirmDialog, and only its confirm launches the suspend call in the composition's coroutine
 * scope.
 */
@file:JvmName("OnlineLyricCacheScreen")

package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLimit
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Checkbox
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.DropdownDefaults
import top.yukonga.miuix.kmp.extra.DropdownGroup
import top.yukonga.miuix.kmp.extra.DropdownItem
import top.yukonga.miuix.kmp.extra.DropdownPopup
import top.yukonga.miuix.kmp.extra.PopupAlign
import top.yukonga.miuix.kmp.theme.DarkColorSchemeModes
import top.yukonga.miuix.kmp.theme.LocalThemeController
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Row with 8 dp gaps and children centered vertically; the content lambda keeps RowScope, so
 * callers can still use weight and align modifiers.
 */
@Composable
fun ActionRow(content: @Composable RowScope.() -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** Small rounded tag whose colors follow the current color scheme mode. */
@Composable
fun CacheTag(text: String) {
    val colors = MiuixTheme.colorScheme
    val themeController = LocalThemeController.current
    // A missing theme controller gives a null mode, and null is not in DarkColorSchemeModes, so
    // the light colors are used in that case.
    val dark = themeController?.colorSchemeMode?.value in DarkColorSchemeModes
    // Tertiary container in dark modes and secondary in light ones; the text below picks the
    // matching on-color from the same flag, so contrast follows one decision.
    val background = if (dark) colors.tertiaryContainer else colors.secondaryContainer
    Box(
        modifier = Modifier
            .background(background, RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        // One line only, so a long tag cannot push its row taller.
        Text(
            text = text,
            color = if (dark) colors.onTertiaryContainer else colors.onSecondaryContainer,
            fontSize = MiuixTheme.textStyles.footnote2.fontSize,
            maxLines = 1,
        )
    }
}

/** Shows cache limit settings with LRU trim preview. */
@Composable
fun CacheLimitSection(data: LoadedItem?) {
    // Context and scope are handed to trimCacheToLimit, which launches applyCacheLimit in this
    // scope; the scope is cancelled when the section leaves composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val preferences = remember {
        // Preferences are read once for the life of this composition; error() throws
        // IllegalStateException if PrefsBridge has no preferences when the section first composes.
        PrefsBridge.preferences ?: error("PrefsBridge not initialized. Call init() first.")
    }
    // Mode and custom count start from the stored preferences. After that only trimCacheToLimit or
    // the trim dialog below change them, and both also launch applyCacheLimit with the same pair.
    val mode = remember { mutableIntStateOf(OnlineLyricCacheLimit.mode(preferences)) }
    val custom = remember { mutableIntStateOf(OnlineLyricCacheLimit.custom(preferences)) }
    // True while the number input dialog is open; tapping the card sets it and the dialog's
    // dismiss clears it.
    val showCustomDialog = remember { mutableStateOf(false) }
    // Mode and custom count waiting for confirmation. While non-null, the trim ConfirmDialog below
    // is composed; dismissing sets it back to null.
    val pendingTrim = remember { mutableStateOf<Pair<Int, Int>?>(null) }

    Card(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
    ) {
        // The resolved limit is both the plural quantity and the formatted number; for example, a
        // limit of 200 selects the plural form for 200 and shows 200 songs.
        val limit = OnlineLyricCacheLimit.resolve(mode.intValue, custom.intValue)
        BasicComponent(
            title = stringResource(R.string.title_online_lyric_cache_limit_custom),
            summary = pluralStringResource(R.plurals.online_lyric_cache_songs, limit, limit),
            onClick = { showCustomDialog.value = true },
        )
    }

    // Confirming a number always submits MODE_CUSTOM, so entering a value switches away from any
    // other mode. The dialog gets 1 and Int.MAX_VALUE as its bounds.
    NumberInputDialog(
        show = showCustomDialog.value,
        title = stringResource(R.string.title_online_lyric_cache_limit_custom),
        label = stringResource(R.string.label_online_lyric_cache_limit_songs),
        value = custom.intValue,
        min = 1,
        max = Int.MAX_VALUE,
        onDismiss = { showCustomDialog.value = false },
        onConfirm = { value ->
            trimCacheToLimit(data, mode, custom, pendingTrim, scope, context, OnlineLyricCacheLimit.MODE_CUSTOM, value)
        },
    )

    // Destructures the pending pair into mode and count. The dialog is composed with show = true,
    // so whether it is visible depends only on whether this state is null.
    pendingTrim.value?.let { (newMode, newCustom) ->
        val limit = OnlineLyricCacheLimit.resolve(newMode, newCustom)
        // Confirming commits both values to the section state and then launches applyCacheLimit,
        // the same steps trimCacheToLimit takes when no confirmation is needed.
        ConfirmDialog(
            show = true,
            title = stringResource(
                R.string.confirm_online_lyric_cache_limit,
                pluralStringResource(R.plurals.online_lyric_cache_songs, limit, limit),
            ),
            summary = stringResource(R.string.summary_online_lyric_cache_limit_trim),
            onDismiss = { pendingTrim.value = null },
            onConfirm = {
                mode.intValue = newMode
                custom.intValue = newCustom
                scope.launch { applyCacheLimit(context, newMode, newCustom) }
            },
        )
    }
}

/**
 * Applies a new cache limit, or asks for confirmation first when the new limit
 * would drop songs that are still in use.
 */
fun trimCacheToLimit(
    data: LoadedItem?,
    mode: MutableIntState,
    custom: MutableIntState,
    pendingTrim: MutableState<Pair<Int, Int>?>,
    scope: CoroutineScope,
    context: Context,
    newMode: Int,
    newCustom: Int,
) {
    // The limit counts songs, not bytes, so the checks below compare it with song counts.
    val newLimit = OnlineLyricCacheLimit.resolve(newMode, newCustom)
    // With loaded data, confirmation is needed when any non-null snapshot has more songs with at
    // least one source hit than the new limit. For example, 120 such songs against a new limit of
    // 100 asks first, while 80 applies at once.
    val needsConfirm = if (data != null) {
        listOfNotNull(data.primarySnapshot, data.secondarySnapshot).any { snapshot ->
            snapshot.songs.count { song -> song.sources.any { source -> source.hits > 0 } } > newLimit
        }
    } else {
        // Without loaded data, hit counts are unknown, so it asks whenever the new limit is below
        // the current resolved limit.
        newLimit < OnlineLyricCacheLimit.resolve(mode.intValue, custom.intValue)
    }
    // Only records the request here. The dialog in CacheLimitSection commits it, so mode and
    // custom keep their old values until the user confirms.
    if (needsConfirm) {
        pendingTrim.value = newMode to newCustom
        return
    }
    // State is updated before the launch, so the card shows the new limit while applyCacheLimit is
    // still running.
    mode.intValue = newMode
    custom.intValue = newCustom
    scope.launch { applyCacheLimit(context, newMode, newCustom) }
}

/**
 * Row for one cached song. The title falls back to the unknown-song string when blank, and the
 * trailing area shows the size text and a checkbox. The checkbox ignores the value it receives and
 * calls onSelectionChange, so the caller toggles membership itself. Tapping the row runs
 * MultiActionFunction2(1) with the navigator as receiver and the song as argument.
 */
@Composable
fun SongCacheItem(
    entry: CachedSongEntry,
    sizeText: String,
    selected: Boolean,
    onSelectionChange: () -> Unit,
) {
    val navigator = LocalNavigator.current
    val song = entry.song
    // isBlank also treats titles made only of spaces as missing.
    val title = if (song.title.isBlank()) {
        stringResource(R.string.online_lyric_cache_unknown_song)
    } else {
        song.title
    }
    BasicComponent(
        title = title,
        summary = buildSongSubtitle(song),
        rightActions = {
            InfoLabel(sizeText)
            Checkbox(checked = selected, onCheckedChange = { onSelectionChange() })
        },
        onClick = { MultiActionFunction2(1).apply { receiver = navigator; argument = song }() },
    )
}

/** Single filter dropdown. */
@Composable
fun <T> FilterSection(
    icon: ImageVector,
    label: String,
    active: Boolean,
    options: List<Pair<T, String>>,
    isSelected: (T) -> Boolean,
    onSelect: (T) -> Unit,
    dismissOnSelect: Boolean = true,
) {
    // Open state belongs to each dropdown instance; the icon button's hold-down state mirrors it
    // while the popup is shown.
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(
            onClick = { expanded.value = true },
            holdDownState = expanded.value,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = label,
                tint = if (active) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onBackground,
            )
        }
        // Each item's selected flag comes from isSelected at every recomposition, so a caller can
        // mark several items at once, as the player filter does.
        val items = options.map { (value, text) ->
            DropdownItem(text = text, selected = isSelected(value), onClick = { onSelect(value) })
        }
        // When dismissOnSelect is false the popup stays open after a tap, so several entries can
        // be toggled in one visit.
        DropdownPopup(
            show = expanded.value,
            groups = listOf(DropdownGroup(items)),
            onDismiss = { expanded.value = false },
            offset = DropdownDefaults.Offset,
            align = PopupAlign.TopEnd,
            dismissOnSelect = dismissOnSelect,
        )
    }
}

@Composable
fun ClearAllButton(onClick: () -> Unit) {
    // Shows the label through DangerButton, the same control the song screen uses for deleting a
    // song.
    DangerButton(stringResource(R.string.title_online_lyric_cache_clear_all), onClick)
}

@Composable
fun DangerButton(label: String, onClick: () -> Unit) {
    // The text sits inside an IconButton, so the whole label is the tap target.
    IconButton(onClick = onClick) {
        Text(text = label)
    }
}

/** Card that shows either the loading or the empty state. */
@Composable
fun LoadingIndicator(loading: Boolean) {
    // Same card padding as the other cache cards, so the placeholder lines up with the rows it
    // replaces.
    Card(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
    ) {
        // true shows the loading text. false shows the empty-cache text, which the list page also
        // uses when filters or search hide every row.
        InfoLabel(stringResource(if (loading) R.string.desc_loading else R.string.empty_online_lyric_cache))
    }
}

/** Entry card with the overall cache usage; reloads whenever the cache changes. */
@Composable
fun CacheUsageSummary() {
    // Context is used for the load, and the navigator opens the full cache page when the card is
    // tapped.
    val context = LocalContext.current
    val navigator = LocalNavigator.current
    val usage = remember { mutableStateOf<LoadedItem?>(null) }
    // Each new version restarts the effect and reloads everything. The previous value stays on
    // screen until the new load finishes.
    val version = OnlineLyricCacheEvents.changes.collectAsState().value
    LaunchedEffect(version) {
        usage.value = loadOnlineLyricCacheData(context)
    }
    Card(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
    ) {
        // The summary stays null until the first load. The size adds every source of every song,
        // because songSizeBytes with a null source sums all sources.
        val data = usage.value
        BasicComponent(
            title = stringResource(R.string.title_online_lyric_cache),
            summary = data?.let { formatCacheSummary(it.songs.size, it.songs.sumOf { song -> songSizeBytes(song, null) }) },
            onClick = { navigator.openOnlineLyricCache() },
        )
    }
}

/**
 * Cache list page for the whole cache, for one source, or for one group within a grouping. Loaded
 * data flows through memoized filter stages into either group rows or song rows. Selection,
 * pending clears and the sticky header state feed the bottom toolbar, the top action and the
 * confirm dialog.
 */
@Composable
fun OnlineLyricCacheScreen(
    sourceName: String? = null,
    grouping: GroupingMode = GroupingMode.All,
    groupKey: String? = null,
    playerPackages: List<String> = emptyList(),
) {
    // The context is passed to the load and clear calls; the scope runs the clear launched from
    // the confirm dialog.
    val context = LocalContext.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    // A name that matches no Source entry gives null, and the page then behaves as if no source
    // was given, listing the whole cache.
    val source = sourceName?.let { name -> Source.entries.firstOrNull { it.name == name } }
    // A group detail page needs both a key and a grouping other than All. On such a page the
    // grouping picker is hidden and songs are limited to that group.
    val isGroupDetail = groupKey != null && grouping != GroupingMode.All

    // Plain remember: the loaded data is reloaded by the effect below rather than saved.
    val data = remember { mutableStateOf<LoadedItem?>(null) }
    // Search text, player filter and grouping choice are kept with rememberSaveable, so they
    // survive configuration changes.
    val query = rememberSaveable { mutableStateOf("") }
    // Starts from playerPackages, which a grouped list passes in when it opens one of its groups,
    // so the filter carries over.
    val playerFilter = rememberSaveable { mutableStateOf(playerPackages) }
    val groupingState = rememberSaveable { mutableStateOf(GroupingMode.All) }
    // Selection holds song objects and is emptied on every reload, so it cannot point into data
    // that has been replaced.
    val selectedKeys = remember { mutableStateOf(emptySet<OnlineLyricCacheSong>()) }
    // Non-null opens the confirm dialog at the end of this function; dismissing sets it back to
    // null.
    val pendingClear = remember { mutableStateOf<ClearTarget?>(null) }
    val playerNames = remember { mutableStateOf(emptyMap<String, String>()) }
    val version = OnlineLyricCacheEvents.changes.collectAsState().value
    // Each version loads the data, then the player names for that data, then empties the
    // selection. Because of this order the names always belong to the data just stored.
    LaunchedEffect(version) {
        val loaded = loadOnlineLyricCacheData(context)
        data.value = loaded
        playerNames.value = loadPlayerNames(context, loaded)
        selectedKeys.value = emptySet()
    }

    val current = data.value
    // getValue throws NoSuchElementException if the loaded stats have no entry for the chosen
    // source, so the stats map must cover every source this page can open.
    val sourceStats = if (source != null && current != null) current.sourceStats.getValue(source) else null

    // Stage one takes all songs or one source's songs. On a group detail page it keeps only songs
    // whose grouping.label equals groupKey.
    val scopedSongs = remember(current, source, grouping, groupKey) {
        val base = if (source == null) {
            current?.songs ?: emptyList()
        } else {
            current?.sourceStats?.getValue(source)?.songs ?: emptyList()
        }
        if (isGroupDetail) base.filter { grouping.label(it.song) == groupKey } else base
    }
    // Distinct player packages in first-seen order, kept through a LinkedHashSet.
    val playerKeys = remember(scopedSongs) {
        scopedSongs.mapTo(LinkedHashSet()) { it.song.packageName }.toList()
    }
    // Drops saved filter entries whose player is no longer among the scoped songs. A filter for a
    // player that has gone away therefore turns itself off instead of hiding every row.
    val activePlayers = remember(playerFilter.value, playerKeys) {
        playerFilter.value.filterTo(LinkedHashSet()) { it in playerKeys }
    }
    // An empty active set means no player filter, not "no players".
    val playerSongs = remember(scopedSongs, activePlayers) {
        if (activePlayers.isEmpty()) {
            scopedSongs
        } else {
            scopedSongs.filter { it.song.packageName in activePlayers }
        }
    }
    val trimmedQuery = query.value.trim()
    // Trimmed and case-sensitive: the text must appear exactly within the title or the artist.
    val visibleSongs = remember(playerSongs, trimmedQuery) {
        if (trimmedQuery.isEmpty()) {
            playerSongs
        } else {
            playerSongs.filter { it.song.title.contains(trimmedQuery) || it.song.artist.contains(trimmedQuery) }
        }
    }
    // Groups are built from playerSongs, not from visibleSongs, and the query is matched against
    // group names. Searching for a group's name therefore keeps the whole group, while the songs
    // inside it are not searched.
    val groups = remember(groupingState.value, playerSongs, source, trimmedQuery) {
        if (groupingState.value == GroupingMode.All) {
            emptyList()
        } else {
            // Sizes add only the page source's bytes when a source is set. Groups are ordered
            // largest first, with ties broken by name; for example, 5 MB "C", 2 MB "B" and 2 MB
            // "A" give C, A, B.
            val mode = groupingState.value
            playerSongs
                .groupBy { mode.label(it.song) }
                .map { (name, items) ->
                    CachedSongGroup(
                        name = name,
                        items = items,
                        sizeBytes = items.sumOf { songSizeBytes(it, source) },
                    )
                }
                .sortedWith(compareByDescending<CachedSongGroup> { it.sizeBytes }.thenBy { it.name })
                .filter { trimmedQuery.isEmpty() || it.name.contains(trimmedQuery) }
        }
    }
    // Group rows appear only on a top-level page with a grouping chosen; a group detail page
    // always lists songs.
    val showGroups = !isGroupDetail && groupingState.value != GroupingMode.All

    val listState = rememberLazyListState()
    // Created with the same key as the songs_header item below. The offset computed from it and
    // the list state is applied to GroupingPanel, which makes the panel stick.
    val headerState = rememberStickyHeaderState("songs_header")
    val headerOffset = stickyHeaderOffset(headerState, listState)

    val title = if (isGroupDetail) {
        // Group detail titles use the group key. A blank key shows the grouping's empty label, the
        // same text its row has in the grouped list.
        val name = groupKey ?: ""
        if (name.isBlank()) stringResource(grouping.emptyLabelRes) else name
    } else {
        (if (source == null) null else sourceDisplayName(source))
            ?: stringResource(R.string.title_online_lyric_cache)
    }
    // The source appears as a subtitle only on group detail pages; on other pages it is already
    // the title.
    val subtitle = if (isGroupDetail) {
        (if (source == null) null else sourceDisplayName(source)) ?: ""
    } else {
        ""
    }

    // CachePage hosts the top actions, the bottom selection bar and the lazy list, and is given
    // the shared list and header states.
    CachePage(
        title = title,
        subtitle = subtitle,
        actions = {
            if (!isGroupDetail && playerSongs.isNotEmpty()) {
                // The button is hidden on group pages and when the player filter leaves no songs.
                // On a source page it targets only that source.
                ClearAllButton(onClick = {
                    pendingClear.value = if (source == null) ClearTarget.All else ClearTarget.Source(source)
                })
            }
        },
        bottomBar = {
            val selected = selectedKeys.value
            if (selected.isNotEmpty()) {
                // allSelected checks visible songs only. Selecting all replaces the set with the
                // visible songs, and deselecting empties it, so either way hidden songs drop out
                // of the selection.
                val allSelected = visibleSongs.all { it.song in selected }
                // Delete copies the current selection into a Songs target, so the dialog keeps the
                // keys it was opened with.
                SelectionToolbar(
                    selectedCount = selected.size,
                    allSelected = allSelected,
                    onToggleAll = {
                        selectedKeys.value = if (allSelected) emptySet() else visibleSongs.mapTo(LinkedHashSet()) { it.song }
                    },
                    onDelete = { pendingClear.value = ClearTarget.Songs(selected.toList()) },
                )
            }
        },
        listState = listState,
        headerState = headerState,
        content = {
            LazyLists.item(this, "overview", LazyLists.itemContent(376398196, true, CacheStatsContent(0).also {
                // The overview item gets its mode flag, loaded data, source, per-source stats and
                // visible songs through fields set before it is added.
                it.isSongsMode = isGroupDetail; it.cacheInfo = current; it.source = source; it.tracks = sourceStats; it.songs = visibleSongs
            }), 2)
            // The whole cache's page shows the limit and the sources, each opening its own page.
            if (source == null && !isGroupDetail) {
                // Receives the loaded data, so trimCacheToLimit can check hit counts instead of
                // only comparing the old and new limits.
                item(key = "limit") { CacheLimitSection(current) }
                item(key = "categories_title") { SmallTitle(stringResource(R.string.title_online_lyric_cache_categories)) }
                // The categories item receives the loaded data and the navigator through fields
                // set before it is added.
                LazyLists.item(this, "categories", LazyLists.itemContent(-30335555, true, CacheListLambda(0).apply { cacheState = current; owner = navigator }), 2)
            }
            item(key = "songs_header") {
                // On group pages grouping is passed as null, which hides the grouping picker. The
                // player filter stays available on every page.
                GroupingPanel(
                    playerKeys = playerKeys,
                    selectedPlayers = activePlayers,
                    playerNames = playerNames.value,
                    onTogglePlayer = { key ->
                        playerFilter.value = when {
                            // The null key from the all-players option clears the filter. Any
                            // other key toggles in or out; for example, [a] plus b gives [a, b],
                            // and choosing b again gives [a].
                            key == null -> emptyList()
                            key in playerFilter.value -> playerFilter.value - key
                            else -> playerFilter.value + key
                        }
                    },
                    grouping = if (isGroupDetail) null else groupingState.value,
                    onGroupingSelected = { groupingState.value = it },
                    modifier = Modifier.stickyHeaderOffset(headerOffset),
                )
            }
            when {
                // One card covers loading (current is null) and empty states, including when
                // search or player filters hide every shown song or group.
                current == null || (if (showGroups) groups.isEmpty() else visibleSongs.isEmpty()) -> item { LoadingIndicator(current == null) }
                // Tapping a group opens its detail page with the current source name, grouping,
                // group name and player filter; that filter becomes the new page's playerPackages.
                showGroups -> itemsIndexed(groups, key = { index, group -> MultiLambda(19).invoke(index, group)!! }) { _, group ->
                    BasicComponent(
                        title = if (group.name.isBlank()) stringResource(groupingState.value.emptyLabelRes) else group.name,
                        summary = formatCacheSummary(group.items.size, group.sizeBytes),
                        onClick = {
                            navigator.openCacheGroup(sourceName, groupingState.value, group.name, playerFilter.value)
                        },
                    )
                }
                else -> itemsIndexed(visibleSongs, key = { index, entry -> MultiLambda(21).invoke(index, entry)!! }) { _, entry ->
                    SongCacheItem(
                        entry = entry,
                        sizeText = formatFileSize(sourceStats?.let { songSizeBytes(entry, source) } ?: songSizeBytes(entry, null)),
                        selected = entry.song in selectedKeys.value,
                        onSelectionChange = {
                            val keys = selectedKeys.value
                            selectedKeys.value = if (entry.song in keys) keys - entry.song else keys + entry.song
                        },
                    )
                }
            }
        },
    )

    // The dialog title depends on the target: the source name, the clear-all text, or a plural
    // count of the selected songs.
    pendingClear.value?.let { target ->
        val dialogTitle = when (target) {
            is ClearTarget.Source -> stringResource(
                R.string.confirm_online_lyric_cache_clear_source,
                sourceDisplayName(target.source),
            )
            // Clear-all reuses the button's own label as the dialog title.
            ClearTarget.All -> stringResource(R.string.title_online_lyric_cache_clear_all)
            is ClearTarget.Songs -> if (source == null) {
                // The count drives both the plural form and the number shown; for example, 3
                // selected songs select the plural form for 3.
                pluralStringResource(
                    R.plurals.confirm_online_lyric_cache_delete_songs,
                    target.keys.size,
                    target.keys.size,
                )
            } else {
                // On a source page the message also names the source the songs are removed from.
                pluralStringResource(
                    R.plurals.confirm_online_lyric_cache_delete_songs_of_source,
                    target.keys.size,
                    target.keys.size,
                    sourceDisplayName(source),
                )
            }
        }
        // The page source is passed along with the target. The selection is emptied only after the
        // clear call returns, in the same coroutine.
        ConfirmDialog(
            show = true,
            title = dialogTitle,
            summary = stringResource(R.string.summary_online_lyric_cache_refetch),
            onDismiss = { pendingClear.value = null },
            onConfirm = {
                scope.launch {
                    // Suspends until the clear finishes; if it throws, the selection reset below
                    // does not run.
                    clearOnlineLyricCache(context, target, source)
                    selectedKeys.value = emptySet()
                }
            },
        )
    }
}

/** Detail page of one cached song, with per-source and whole-song deletion. */
@Composable
fun OnlineLyricCacheSongScreen(songKey: String) {
    // The song key identifies the entry for loading, for clearing a single source and for deleting
    // it.
    val context = LocalContext.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val entry = remember { mutableStateOf<CachedSongEntry?>(null) }
    // Tells "not loaded yet" apart from "not found". After the first load, a null entry shows the
    // empty text instead of the loading text.
    val loaded = remember { mutableStateOf(false) }
    // Name of the source waiting for confirmation; non-null opens the source dialog below.
    val pendingSourceClear = remember { mutableStateOf<String?>(null) }
    // True while the delete-song dialog is shown.
    val confirmDelete = remember { mutableStateOf(false) }
    val version = OnlineLyricCacheEvents.changes.collectAsState().value
    LaunchedEffect(version) {
        // Reloads on every version, so clearing one source updates this song's list of sources.
        entry.value = loadCachedSong(context, songKey)
        loaded.value = true
    }

    val current = entry.value
    val song = current?.song
    // Uses the unknown-song text for a blank title and the cache title while no entry is loaded.
    val title = (
        if (song == null) {
            null
        } else if (song.title.isBlank()) {
            stringResource(R.string.online_lyric_cache_unknown_song)
        } else {
            song.title
        }
        ) ?: stringResource(R.string.title_online_lyric_cache)
    // Empty when there is no entry or when both artist and album are blank.
    val subtitle = (if (current != null) buildSongSubtitle(current.song) else null) ?: ""

    CachePage(
        title = title,
        subtitle = subtitle,
        actions = {
            if (current != null) {
                // Offered only once an entry exists, so there is nothing to delete while loading
                // or after the song is gone.
                DangerButton(stringResource(R.string.title_online_lyric_cache_delete_song)) {
                    confirmDelete.value = true
                }
            }
        },
        content = {
            if (current == null) {
                item { LoadingIndicator(!loaded.value) }
            } else {
                // One row per cached source. The trailing content comes from LyricCacheRowContent,
                // given the entry, the stats and the pending state. Tapping the row asks to clear
                // that source.
                items(current.sources) { stats ->
                    BasicComponent(
                        title = stats.source,
                        summary = formatFileSize(stats.sizeBytes),
                        rightActions = {
                            LyricCacheRowContent(0).also { it.state = current; it.stats = stats; it.extra = pendingSourceClear }
                                .invoke(this, Composer.of(currentComposer), 0)
                        },
                        onClick = { pendingSourceClear.value = stats.source },
                    )
                }
            }
        },
    )

    val clearingSource = pendingSourceClear.value
    if (clearingSource != null) {
        // A name that matches no Source entry still works: the raw name appears in the dialog and
        // is passed to clearCachedSongSource unchanged.
        val source = Source.entries.firstOrNull { it.name == clearingSource }
        val displayName = if (source == null) null else sourceDisplayName(source)
        ConfirmDialog(
            show = true,
            title = stringResource(R.string.confirm_online_lyric_cache_clear_source, displayName ?: clearingSource),
            summary = stringResource(R.string.summary_online_lyric_cache_refetch),
            onDismiss = { pendingSourceClear.value = null },
            onConfirm = {
                scope.launch { clearCachedSongSource(context, songKey, clearingSource) }
            },
        )
    }

    // Deleting the whole song also closes the page once it succeeds.
    if (confirmDelete.value) {
        ConfirmDialog(
            show = true,
            title = stringResource(R.string.title_online_lyric_cache_delete_song),
            summary = stringResource(R.string.summary_online_lyric_cache_refetch),
            onDismiss = { confirmDelete.value = false },
            onConfirm = {
                scope.launch {
                    // pop runs only after the delete returns, so the page stays open while
                    // deletion runs; an exception from deleteCachedSong skips the pop.
                    deleteCachedSong(context, songKey)
                    navigator.pop()
                }
            },
        )
    }
}

/**
 * Bottom bar with the selected count, a select-all or deselect-all toggle and a delete button. It
 * is inset above the navigation bar and indented 24 dp from the start.
 */
@Composable
fun SelectionToolbar(
    selectedCount: Int,
    allSelected: Boolean,
    onToggleAll: () -> Unit,
    onDelete: () -> Unit,
) {
    val baseModifier = Modifier
        .windowInsetsPadding(WindowInsets.navigationBars)
        .padding(start = 24.dp)
    // Blurred glass background when a haze source is available, plain surface otherwise.
    val hazeState = LocalHazeState.current
    // Without a haze state the bar gets a plain rounded surface. With one, it is clipped to 16 dp
    // corners before the glass effect is applied, so the effect draws inside the rounded shape.
    val backgroundModifier = if (hazeState == null) {
        baseModifier.roundedSurface(MiuixTheme.colorScheme.surfaceContainer, 16.dp)
    } else {
        baseModifier
            .roundedClip(16.dp)
            .glassEffect(hazeState, GlassStyle.Default, 25.dp, rememberGlassTint())
    }
    // The background modifier goes on the outer Box, and the inner Row adds its own padding for
    // the content.
    Box(modifier = backgroundModifier) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The plural form and the number both come from selectedCount.
            Text(
                text = pluralStringResource(R.plurals.online_lyric_cache_selected, selectedCount, selectedCount),
                modifier = Modifier.padding(horizontal = 8.dp),
                fontWeight = FontWeight.Medium,
            )
            // The label flips to deselect-all when every visible song is already selected,
            // matching what onToggleAll does.
            TextButton(
                text = stringResource(
                    if (allSelected) R.string.online_lyric_cache_deselect_all else R.string.online_lyric_cache_select_all
                ),
                onClick = onToggleAll,
            )
            // Delete uses the primary text button colors.
            TextButton(
                text = stringResource(R.string.online_lyric_cache_delete),
                onClick = onDelete,
                colors = ButtonDefaults.textButtonColorsPrimary(),
            )
        }
    }
}

/** Header of the song list with the player filter and the grouping selector. */
@Composable
fun GroupingPanel(
    playerKeys: List<String>,
    selectedPlayers: Set<String>,
    playerNames: Map<String, String>,
    onTogglePlayer: (String?) -> Unit,
    grouping: GroupingMode?,
    onGroupingSelected: (GroupingMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sticky header row. The title takes the remaining width through weight, which pushes the
    // filter icons to the end.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        SmallTitle(
            text = stringResource(R.string.title_online_lyric_cache_song_list),
            modifier = Modifier.weight(1f),
        )
        // Filter icons are padded 16 dp from the end edge.
        Row(modifier = Modifier.padding(end = 16.dp)) {
            val allPlayers = stringResource(R.string.online_lyric_cache_all_players)
            // The options start with a null key for all players, followed by packages sorted by
            // display name. A package with no known name shows the package name itself.
            val options = listOf<Pair<String?, String>>(null to allPlayers) +
                playerKeys
                    .map { key -> key to (playerNames[key] ?: key) }
                    .sortedWith(compareBy { it.second })
            FilterSection(
                icon = FilterIcon,
                label = stringResource(R.string.title_online_lyric_cache_filter_player),
                active = selectedPlayers.isNotEmpty(),
                options = options,
                isSelected = { key -> if (key == null) selectedPlayers.isEmpty() else key in selectedPlayers },
                onSelect = onTogglePlayer,
                dismissOnSelect = false,
            )
            // null hides the grouping picker, as on group detail pages.
            if (grouping != null) {
                // One option per GroupingMode entry, in declaration order, labeled from its title
                // resource.
                val groupingOptions = GroupingMode.entries.map { mode -> mode to stringResource(mode.titleRes) }
                FilterSection(
                    icon = LayersIcon,
                    label = stringResource(R.string.title_online_lyric_cache_grouping),
                    active = grouping != GroupingMode.All,
                    options = groupingOptions,
                    isSelected = { it == grouping },
                    onSelect = onGroupingSelected,
                )
            }
        }
    }
}

@Composable
fun InfoLabel(message: String) {
    // Secondary text in the summary color and body2 size, used for sizes and for the loading and
    // empty messages.
    Text(
        text = message,
        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        fontSize = MiuixTheme.textStyles.body2.fontSize,
    )
}

/**
 * A null source sums every source; for example, sources of 3000 and 500 bytes give 3500. Otherwise
 * it returns that source's bytes, or 0 when the song has no entry for it.
 */
fun songSizeBytes(entry: CachedSongEntry, source: Source?): Long {
    if (source == null) {
        return entry.sources.sumOf { it.sizeBytes }
    }
    return entry.sizeBytesOf(source) ?: 0L
}

/**
 * Combines the plural song count and the short file size into one summary string, shared by the
 * usage card and the group rows.
 */
@Composable
fun formatCacheSummary(songCount: Int, sizeBytes: Long): String {
    return stringResource(
        R.string.summary_online_lyric_cache,
        pluralStringResource(R.plurals.online_lyric_cache_songs, songCount, songCount),
        formatFileSize(sizeBytes),
    )
}

@Composable
fun formatFileSize(sizeBytes: Long): String {
    val context = LocalContext.current
    // The formatted text is remembered per byte count, with the context captured on the first
    // computation.
    return remember(sizeBytes) { Formatter.formatShortFileSize(context, sizeBytes) }
}

/**
 * Joins the non-blank parts of artist and album with a middle dot; for example, artist "A" with a
 * blank album gives "A". It returns null when both are blank, so callers fall back to their own
 * default.
 */
fun buildSongSubtitle(song: OnlineLyricCacheSong): String? {
    val text = listOf(song.artist, song.album)
        .filterNot { it.isBlank() }
        .joinToString(" \u00b7 ")
    return text.ifEmpty { null }
}

private var filterIconCache: ImageVector? = null

/**
 * Built on the first read, stored in filterIconCache and returned from there on later reads.
 */
val FilterIcon: ImageVector
    get() {
        filterIconCache?.let { return it }
        val icon = ImageVector.Builder(
            name = "Filter.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1148.4f,
            viewportHeight = 1148.4f,
        ).apply {
            // The group flips the y axis and shifts it down by the viewport height, so the path
            // coordinates count upward from the bottom edge.
            group(
                name = "",
                rotate = 0f,
                pivotX = 0f,
                pivotY = 0f,
                scaleX = 1f,
                scaleY = -1f,
                translationX = 0f,
                translationY = 1148.4f,
            ) {
                // The fill is black; Icon draws it with its own tint, so the color comes from the
                // caller.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(606.7f, 144.7f)
                    verticalLineTo(671.7f)
                    quadTo(606.7f, 700.7f, 622.7f, 724.7f)
                    lineTo(793.7f, 978.7f)
                    quadTo(804.7f, 993.7f, 802.2f, 1011.2f)
                    quadTo(799.7f, 1028.7f, 786.2f, 1040.7f)
                    quadTo(772.7f, 1052.7f, 754.7f, 1052.7f)
                    horizontalLineTo(165.7f)
                    quadTo(147.7f, 1052.7f, 134.7f, 1040.7f)
                    quadTo(121.7f, 1028.7f, 119.2f, 1011.7f)
                    quadTo(116.7f, 994.7f, 126.7f, 978.7f)
                    lineTo(297.7f, 724.7f)
                    quadTo(314.7f, 701.7f, 314.7f, 671.7f)
                    verticalLineTo(298.7f)
                    quadTo(314.7f, 274.7f, 326.2f, 253.7f)
                    quadTo(337.7f, 232.7f, 357.7f, 219.7f)
                    lineTo(533.7f, 105.7f)
                    quadTo(548.7f, 95.7f, 565.7f, 98.2f)
                    quadTo(582.7f, 100.7f, 594.7f, 113.7f)
                    quadTo(606.7f, 126.7f, 606.7f, 144.7f)
                    close()
                    moveTo(399.7f, 319.7f)
                    verticalLineTo(674.7f)
                    quadTo(399.7f, 726.7f, 370.7f, 770.7f)
                    lineTo(247.7f, 952.7f)
                    quadTo(244.7f, 957.7f, 247.2f, 962.7f)
                    quadTo(249.7f, 967.7f, 255.7f, 967.7f)
                    horizontalLineTo(665.7f)
                    quadTo(670.7f, 967.7f, 673.7f, 962.2f)
                    quadTo(676.7f, 956.7f, 673.7f, 952.7f)
                    lineTo(550.7f, 770.7f)
                    quadTo(520.7f, 724.7f, 520.7f, 674.7f)
                    verticalLineTo(229.7f)
                    quadTo(520.7f, 215.7f, 506.7f, 224.7f)
                    lineTo(421.7f, 279.7f)
                    quadTo(411.7f, 286.7f, 405.7f, 297.2f)
                    quadTo(399.7f, 307.7f, 399.7f, 319.7f)
                    close()
                    moveTo(1031.7f, 501.7f)
                    verticalLineTo(526.7f)
                    quadTo(1031.7f, 542.7f, 1023.2f, 549.2f)
                    quadTo(1014.7f, 555.7f, 997.7f, 555.7f)
                    horizontalLineTo(801.7f)
                    quadTo(783.7f, 555.7f, 775.7f, 549.2f)
                    quadTo(767.7f, 542.7f, 767.7f, 524.7f)
                    verticalLineTo(501.7f)
                    quadTo(767.7f, 484.7f, 775.7f, 477.7f)
                    quadTo(783.7f, 470.7f, 801.7f, 470.7f)
                    horizontalLineTo(997.7f)
                    quadTo(1015.7f, 470.7f, 1023.7f, 477.7f)
                    quadTo(1031.7f, 484.7f, 1031.7f, 501.7f)
                    close()
                    moveTo(1031.7f, 283.7f)
                    verticalLineTo(308.7f)
                    quadTo(1031.7f, 324.7f, 1023.2f, 331.2f)
                    quadTo(1014.7f, 337.7f, 997.7f, 337.7f)
                    horizontalLineTo(801.7f)
                    quadTo(783.7f, 337.7f, 775.7f, 331.2f)
                    quadTo(767.7f, 324.7f, 767.7f, 306.7f)
                    verticalLineTo(283.7f)
                    quadTo(767.7f, 266.7f, 775.7f, 259.7f)
                    quadTo(783.7f, 252.7f, 801.7f, 252.7f)
                    horizontalLineTo(997.7f)
                    quadTo(1015.7f, 252.7f, 1023.7f, 259.7f)
                    quadTo(1031.7f, 266.7f, 1031.7f, 283.7f)
                    close()
                    moveTo(1031.7f, 704.7f)
                    verticalLineTo(729.7f)
                    quadTo(1031.7f, 745.7f, 1023.2f, 752.2f)
                    quadTo(1014.7f, 758.7f, 997.7f, 758.7f)
                    horizontalLineTo(801.7f)
                    quadTo(783.7f, 758.7f, 775.7f, 752.2f)
                    quadTo(767.7f, 745.7f, 767.7f, 727.7f)
                    verticalLineTo(704.7f)
                    quadTo(767.7f, 687.7f, 775.7f, 680.7f)
                    quadTo(783.7f, 673.7f, 801.7f, 673.7f)
                    horizontalLineTo(997.7f)
                    quadTo(1015.7f, 673.7f, 1023.7f, 680.7f)
                    quadTo(1031.7f, 687.7f, 1031.7f, 704.7f)
                    close()
                }
            }
        }.build()
        filterIconCache = icon
        return icon
    }

private var layersIconCache: ImageVector? = null

/**
 * Built on the first read, stored in layersIconCache and returned from there afterwards, like
 * FilterIcon.
 */
val LayersIcon: ImageVector
    get() {
        layersIconCache?.let { return it }
        val icon = ImageVector.Builder(
            name = "Layers.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1198.8f,
            viewportHeight = 1198.8f,
        ).apply {
            // Same y-axis flip as FilterIcon, shifted by this icon's viewport height.
            group(
                name = "",
                rotate = 0f,
                pivotX = 0f,
                pivotY = 0f,
                scaleX = 1f,
                scaleY = -1f,
                translationX = 0f,
                translationY = 1198.8f,
            ) {
                // Black fill that the tint passed to Icon replaces.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(1098.9f, 949.9f)
                    verticalLineTo(982.9f)
                    quadTo(1098.9f, 993.9f, 1090.9f, 1001.4f)
                    quadTo(1082.9f, 1008.9f, 1071.9f, 1008.9f)
                    horizontalLineTo(378.9f)
                    quadTo(367.9f, 1008.9f, 359.9f, 1001.4f)
                    quadTo(351.9f, 993.9f, 351.9f, 982.9f)
                    verticalLineTo(949.9f)
                    quadTo(351.9f, 938.9f, 359.9f, 931.4f)
                    quadTo(367.9f, 923.9f, 378.9f, 923.9f)
                    horizontalLineTo(1071.9f)
                    quadTo(1082.9f, 923.9f, 1090.9f, 931.4f)
                    quadTo(1098.9f, 938.9f, 1098.9f, 949.9f)
                    close()
                    moveTo(412.9f, 211.9f)
                    quadTo(412.9f, 237.9f, 394.4f, 256.4f)
                    quadTo(375.9f, 274.9f, 349.9f, 274.9f)
                    quadTo(323.9f, 274.9f, 305.4f, 256.4f)
                    quadTo(286.9f, 237.9f, 286.9f, 211.9f)
                    quadTo(286.9f, 185.9f, 305.9f, 167.4f)
                    quadTo(324.9f, 148.9f, 349.9f, 148.9f)
                    quadTo(375.9f, 148.9f, 394.4f, 167.4f)
                    quadTo(412.9f, 185.9f, 412.9f, 211.9f)
                    close()
                    moveTo(412.9f, 588.9f)
                    quadTo(412.9f, 614.9f, 394.4f, 633.4f)
                    quadTo(375.9f, 651.9f, 349.9f, 651.9f)
                    quadTo(323.9f, 651.9f, 305.4f, 633.4f)
                    quadTo(286.9f, 614.9f, 286.9f, 588.9f)
                    quadTo(286.9f, 563.9f, 305.9f, 544.9f)
                    quadTo(324.9f, 525.9f, 349.9f, 525.9f)
                    quadTo(375.9f, 525.9f, 394.4f, 544.4f)
                    quadTo(412.9f, 562.9f, 412.9f, 588.9f)
                    close()
                    moveTo(1097.9f, 195.9f)
                    verticalLineTo(227.9f)
                    quadTo(1097.9f, 238.9f, 1089.9f, 246.4f)
                    quadTo(1081.9f, 253.9f, 1070.9f, 253.9f)
                    horizontalLineTo(515.9f)
                    quadTo(504.9f, 253.9f, 496.9f, 246.4f)
                    quadTo(488.9f, 238.9f, 488.9f, 227.9f)
                    verticalLineTo(195.9f)
                    quadTo(488.9f, 184.9f, 496.9f, 176.9f)
                    quadTo(504.9f, 168.9f, 515.9f, 168.9f)
                    horizontalLineTo(1070.9f)
                    quadTo(1081.9f, 168.9f, 1089.9f, 176.9f)
                    quadTo(1097.9f, 184.9f, 1097.9f, 195.9f)
                    close()
                    moveTo(214.9f, 900.9f)
                    lineTo(283.9f, 1013.9f)
                    quadTo(290.9f, 1024.9f, 283.9f, 1037.4f)
                    quadTo(276.9f, 1049.9f, 262.9f, 1049.9f)
                    horizontalLineTo(124.9f)
                    quadTo(115.9f, 1049.9f, 109.4f, 1043.9f)
                    quadTo(102.9f, 1037.9f, 101.4f, 1029.4f)
                    quadTo(99.9f, 1020.9f, 104.9f, 1013.9f)
                    lineTo(173.9f, 900.9f)
                    quadTo(180.9f, 888.9f, 194.4f, 888.9f)
                    quadTo(207.9f, 888.9f, 214.9f, 900.9f)
                    close()
                    moveTo(1097.9f, 572.9f)
                    verticalLineTo(604.9f)
                    quadTo(1097.9f, 615.9f, 1089.9f, 623.9f)
                    quadTo(1081.9f, 631.9f, 1070.9f, 631.9f)
                    horizontalLineTo(515.9f)
                    quadTo(504.9f, 631.9f, 496.9f, 623.9f)
                    quadTo(488.9f, 615.9f, 488.9f, 604.9f)
                    verticalLineTo(572.9f)
                    quadTo(488.9f, 561.9f, 496.9f, 553.9f)
                    quadTo(504.9f, 545.9f, 515.9f, 545.9f)
                    horizontalLineTo(1070.9f)
                    quadTo(1081.9f, 545.9f, 1089.9f, 553.9f)
                    quadTo(1097.9f, 561.9f, 1097.9f, 572.9f)
                    close()
                }
            }
        }.build()
        layersIconCache = icon
        return icon
    }
