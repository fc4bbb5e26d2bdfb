/*
 * Runs one of many small bodies chosen by caseIndex, reading three untyped capture fields that the
 * caller must fill with the types that branch casts to before calling invoke. Branches relay
 * captured callbacks, update Compose state, decrement a packed atomic counter, filter and sort
 * lists, assemble paged results and launch coroutines. Each branch returns a computed value, a
 * launched Job, null or Unit. Any index with no branch here throws IllegalStateException naming
 * the index.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import com.jalleria.hyperlyricsenhanced.common.bridge.registerDirectBroadcastReceiver
import com.jalleria.hyperlyricsenhanced.root.island.IslandRealRhythm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchFunction(@JvmField val caseIndex: Int) : () -> Any? {
    /**
     * Read at invoke time. A null in a capture that a branch casts to a non-null type throws
     * NullPointerException.
     */
    @JvmField var firstCapture: Any? = null
    @JvmField var secondCapture: Any? = null
    @JvmField var thirdCapture: Any? = null

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> registerDirectBroadcastReceiver(
                firstCapture as BroadcastReceiver,
                secondCapture as Context,
                thirdCapture as String,
            )

            1 -> {
                val handle = firstCapture as ReleaseHandle
                val pool = secondCapture as ThreadPool
                val myIndex = thirdCapture as Ref.IntRef
                // The handle is released before the counter changes. The loop retries until
                // compareAndSet wins. With id 3 and old value 0x18000005, bits 27-30 read 3, so
                // 0x18000004 is written. If those bits held 2, the value would be written back
                // unchanged.
                handle.release()
                val active = pool.state
                val id = myIndex.element
                var old: Int
                // Decrements only while the index kept in bits 27-30 still matches.
                do {
                    old = active.get()
                } while (!active.compareAndSet(old, if (((old ushr 27) and 0xF) == id) old - 1 else old))
                Unit
            }

            2 -> {
                val requester = firstCapture as qq
                // A null from qq.b1 makes the branch return null. Otherwise the branch returns
                // whatever rectInRoot.i returns.
                val rectInRoot = qq.b1(requester, secondCapture as p72, thirdCapture as l5)
                if (rectInRoot != null) {
                    val localRect = requester.r
                    if (s71.b(localRect.y, -1L)) {
                        g61.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    rectInRoot.i(localRect.f1(rectInRoot, localRect.c1(), 0L) xor -0x7FFFFFFF80000000L)
                } else {
                    null
                }
            }

            3 -> {
                val item = firstCapture as LyricSource
                val onHovered = secondCapture as (LyricSource) -> Unit
                val onLeaf = thirdCapture as (LyricSource) -> Unit
                // Null and empty children are both treated as a leaf, so an item with children []
                // goes to onLeaf.
                val children = item.children?.takeIf { it.isNotEmpty() }
                if (children != null) {
                    // The flag limits the message to one print while it stays true. For children
                    // [A, B] where only B has children, the message prints and onHovered still
                    // receives the item.
                    if (!DepthWarning.warned && children.isNotEmpty() && children.any { !it.children.isNullOrEmpty() }) {
                        DepthWarning.warned = true
                        println("[CascadingListPopup] Cascading depth is limited to 2; deeper children are ignored.")
                    }
                    onHovered(item)
                } else {
                    onLeaf(item)
                }
                Unit
            }

            5 -> {
                val owner = firstCapture as d70
                val constraints = secondCapture as qx3
                val observer = thirdCapture as tq
                val requests = owner.w
                // Each pass calls a on the last entry of the vector in requests.e. A non-null
                // result that d70.d1 rejects stops the loop. Otherwise the entry returned by k for
                // the last index has b resumed with Unit, and the loop repeats. An empty vector
                // also ends the loop.
                while (true) {
                    val vector = requests.e as c12
                    var size = vector.f
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        qb2.r("MutableVector is empty.")
                        return null
                    }
                    size--
                    val rect = (vector.c[size] as a70).a.invoke() as lw2?
                    if (rect != null && !d70.d1(owner, rect, 0L, 0L, 3)) {
                        break
                    }
                    val pending = requests.e as c12
                    (pending.k(pending.f - 1) as a70).b.resumeWith(Result.success(Unit))
                }
                // owner.x is cleared only when owner.v yields a non-null value that d70.d1
                // accepts.
                if (owner.x) {
                    val rect = owner.v.invoke() as lw2?
                    if (rect != null && d70.d1(owner, rect, 0L, 0L, 3)) {
                        owner.x = false
                    }
                }
                // Assigned on every call, whichever way the loop ended.
                constraints.e = d70.b1(owner, observer, 0L)
                Unit
            }

            6 -> {
                val applySize = firstCapture as (Float) -> Unit
                val finish = secondCapture as () -> Unit
                val animator = thirdCapture as MutableIntState
                // applySize receives the state's current int before finish runs.
                applySize(animator.intValue)
                finish()
                Unit
            }

            // 11 (the pure-music keywords' delete) is in src/main/java/unnamed/DispatchFunction.kt.

            12 -> {
                val changeQuality = firstCapture as (String, Float) -> Unit
                val dimens = secondCapture as PackedIntPair
                val animator = thirdCapture as MutableIntState
                // Both values are read at call time.
                changeQuality(dimens.first, animator.intValue)
                Unit
            }

            // The bindImage result becomes invoke's result.
            14 -> IslandRealRhythm.bindImage(
                firstCapture as SharedPreferences,
                secondCapture as ImageView,
                thirdCapture as String,
            )

            15 -> {
                val content = firstCapture as MutableState<*>
                val controller = secondCapture as MutableState<*>
                val binding = thirdCapture as () -> Any?
                val innerContent = content.value as Function4<*, *, *, *, *>?
                val contentController = controller.value as Function1<*, *>?
                val count = (binding() as Number).toInt()
                // content and controller are stored twice, on the state and on interval. holder.a
                // receives count and interval, holder becomes state.i, and the state is returned.
                val state = ui2()
                state.g = innerContent
                state.h = contentController
                val holder = w7()
                val interval = ri2()
                interval.a = contentController
                interval.b = innerContent
                holder.a(count, interval)
                state.i = holder
                state
            }

            16 -> {
                val host = firstCapture as vd0
                val holder = secondCapture as ah1
                val binding = thirdCapture as re1
                val layoutHost = host.value as lg1
                // The value must be an IntRange, or the cast throws before og1 is built. The
                // filled og1 is the branch's result.
                val range = (holder.e.e as jf1).value as IntRange
                val keyIndexMap = w7(range, layoutHost)
                og1().also {
                    it.a = holder
                    it.b = layoutHost
                    it.c = binding
                    it.d = keyIndexMap
                }
            }

            17 -> {
                val refreshScope = firstCapture as CoroutineScope
                val holder = secondCapture as lg3
                val controller = thirdCapture as MutableState<*>
                // launch returns its Job, and that Job becomes invoke's result.
                refreshScope.launch(block = ListStateJob(holder, controller, null))
            }

            18 -> {
                val content = firstCapture as (wn1, lz0) -> Any?
                val slots = secondCapture as Ref.ObjectRef<*>
                val slotId = thirdCapture as lz0
                val composition = slots.element as yn1
                // composition.p is created only when absent and is stored back.
                val cache = composition.p ?: t02().also { composition.p = it }
                // A new wn1 is built and stored under slotId with m only when d returns null for
                // that id.
                val savedStateHolder = (cache.d(slotId) ?: wn1(composition).also {
                    cache.m(slotId, it)
                }) as wn1
                // c is reset before content runs, for both new and found holders.
                savedStateHolder.c = false
                content(savedStateHolder, slotId)
                Unit
            }

            20 -> {
                val candidateItems = firstCapture as (String) -> Iterable<ItemSource>
                val state = secondCapture as TrackState
                val targetString = thirdCapture as String
                // Blank names are dropped first. Non-LYRICS_SONG sources always stay, and a
                // LYRICS_SONG source stays only when TrackMatcher.matches accepts it against
                // targetString. The survivors are sorted with SongComparator(20).
                candidateItems(state.key.toString())
                    .filter { it.name.isNotBlank() }
                    .filter { source ->
                        source.type != SourceType.LYRICS_SONG ||
                            TrackMatcher.matches(targetString, source.name, source.detail)
                    }
                    .sortedWith(SongComparator(20))
            }

            21 -> {
                val searchState = firstCapture as i32
                val idSet = secondCapture as lg3
                val remove = thirdCapture as og3
                // currentTime is read once before the loop. set holds idSet's size, not its
                // contents.
                val currentTime = (searchState.a.e() as Number).toFloat()
                val set = idSet.size
                val items = searchState.b
                var kept: ArrayList<Any?>? = null
                for (index in 0 until items.size) {
                    val item = items[index] as z22
                    // Only items whose b().b is true are considered. Such an item is kept when its
                    // position is null, at least 1 past currentTime, or below set. With
                    // currentTime 10 and set 3, position 12 is kept (10 - 12 = -2), and position 5
                    // is dropped.
                    if (item.b().b) {
                        val position = remove[item.a] as Int?
                        if (position == null || currentTime - position <= -1.0f || position < set) {
                            if (kept == null) {
                                kept = ArrayList(items.size)
                            }
                            kept.add(item)
                        }
                    }
                }
                // The list is allocated only for the first kept item, so no matches gives
                // emptyList().
                kept ?: emptyList<Any?>()
            }

            22 -> {
                val observer = firstCapture as (vy2) -> Unit
                val coordinator = secondCapture as p72
                val composable = thirdCapture as Ref.BooleanRef
                val snapshot = p72.Z
                // observer changes p72.Z before any comparison, so the checks below see its
                // changes.
                observer(snapshot)
                val sameShape = coordinator.M == snapshot.r
                val stylesChanged = coordinator.P != snapshot.s
                val current = snapshot.r.a(snapshot.u, snapshot.x, snapshot.w)
                snapshot.A = current
                val sameOutline = coordinator.O == current?.p()
                // Becomes true exactly when the outline differs, whether or not the fields below
                // are updated.
                composable.element = !sameOutline
                if (!sameShape || stylesChanged || !sameOutline) {
                    coordinator.M = snapshot.r
                    coordinator.P = snapshot.s
                    coordinator.O = snapshot.A?.p() ?: lw2.e
                    coordinator.N = snapshot.A?.p()?.let {
                        hk.d0(it).let { bounds -> lw2(bounds.a, bounds.b, bounds.c, bounds.d) }
                    } ?: lw2.e
                    // P was reassigned just above, so this reads the new value. Q is set only
                    // after this check, so the first call never reaches x.G().
                    if (coordinator.Q && (stylesChanged || coordinator.P && !sameShape)) {
                        coordinator.x.G()
                    }
                }
                coordinator.Q = true
                Unit
            }

            23 -> {
                val tags = firstCapture as List<CachedSongEntry>
                val slots = secondCapture as MutableState<*>
                val indices = thirdCapture as MutableState<Any?>
                // Each call stores a new EntryList, even when the matching entries are the same.
                val matching = tags.filter { (slots.value as Set<*>).contains(it.entry.tag) }
                val entries = EntryList()
                entries.entries = matching
                indices.value = entries
                Unit
            }

            24 -> {
                val content = firstCapture as PageAnchor?
                val table = secondCapture as PageWindow
                val scopes = thirdCapture as PagedItemSource
                // The move is relative: with position 4 and the anchor at index 7, moveTo receives
                // 3. A null anchor skips the move.
                content?.let { table.moveTo(table.indexOf(it) - table.position) }
                val replaceIndex = PageFinder.find(table, null, table.position, null)
                val replaceId: Int? = replaceIndex.lastOrNull()?.anchor
                val data = scopes.load(replaceId).let { list ->
                    if (replaceId != null && list.isNotEmpty()) {
                        listOf(PageEntry(list[0].index, null, replaceId)) + list.drop(1)
                    } else {
                        list
                    }
                }
                // The found entries come before the loaded ones. hasMore is called after load has
                // run.
                PageResult(replaceIndex + data, scopes.hasMore())
            }

            25 -> {
                val filteredMedia = firstCapture as LazyHolder
                val showFavorites = secondCapture as List<*>
                val showCollection = thirdCapture as List<*>
                // status is set before items and extras receive their lists.
                filteredMedia.status.value = LoadStatus.LOADED
                filteredMedia.items.value = showFavorites
                filteredMedia.extras.value = showCollection
                Unit
            }

            28 -> {
                val scope = firstCapture as CoroutineScope
                val player = secondCapture as Context
                val repository = thirdCapture as RhythmPreset
                // Unlike branch 17, this returns Unit rather than the launched Job.
                scope.launch(block = PresetTask(player, repository, null, 5))
                Unit
            }

            // The last branch (29 and any other value) is in src/main/java/unnamed/DispatchFunction.kt.
            else -> throw IllegalStateException("Unknown case: $caseIndex")
        }
    }
}
