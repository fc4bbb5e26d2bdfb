/*
 * A dispatch table of the same shape. Invoke casts target and the argument to the types the kind
 * expects and performs one operation; a kind without a branch throws IllegalStateException naming
 * the kind. The branches cover value updates, string resolution, connection removal, class and
 * method lookups, dispose handles, drag scrolling with lookahead, filtering, serializer and
 * provider callbacks, state-holder writes and route entry lookup. Kinds 2, 11 and 22 carry their
 * own logic, while most others delegate, store the argument or build a handle.
 */
package unnamed

import android.app.Application
import android.view.View
import android.view.ViewGroup

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodTarget
import com.jalleria.hyperlyricsenhanced.root.island.IslandNativeTextCollisionGuard
import com.jalleria.hyperlyricsenhanced.root.island.IslandRelayoutMethodResolver
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandMediaOutputApi
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.MediaSessionOnlineFallbackCoordinator

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer

import org.luckypray.dexkit.query.enums.StringMatchType
import org.luckypray.dexkit.query.matchers.AnnotationElementMatcher
import org.luckypray.dexkit.query.matchers.AnnotationMatcher
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher

// Single-argument callback that dispatches on [kind]; [target] holds the captured value.
class DispatchFunction2(
    val kind: Int,
) : Function1<Any?, Any?> {
    @JvmField
    var target: Any? = null

    override fun invoke(item: Any?): Any? =
        when (kind) {
            // Kind 0 applies the snapshot first and then calls the optional listener; a null
            // listener is skipped.
            0 -> {
                val updater = target as ValueUpdater
                val value = item as ValueSnapshot
                updater.applyValue(value)
                updater.onValueChange?.invoke(value)
                Unit
            }
            1 ->
                (target as StringResolver).resolve(item as String)
            // Kind 2 closes the handle's connection and clears it, so a repeat call closes
            // nothing. It then removes the first entry equal to the handle, found by a linear scan
            // of content up to size. onEmpty runs whenever the list ends empty, even if the handle
            // was not in it. Example: handles [a, b] and handle b give index 1, leaving [a], so
            // onEmpty is not called.
            2 -> {
                val registry = target as ConnectionRegistry
                val handle = item as ConnectionHandle
                val connection = handle.connection
                if (connection != null) {
                    connection.closeConnection()
                    handle.connection = null
                }
                val handles = registry.handles
                val content = handles.content
                val count = handles.size
                var index = 0
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if (content[index] == handle) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    handles.removeAt(index)
                }
                if (handles.size == 0) {
                    registry.onEmpty.invoke()
                }
                Unit
            }
            3 ->
                IslandMediaOutputApi.loadClass(target as ClassLoader, item as String)
            4 -> {
                IslandNativeTextCollisionGuard.guardChild(target as ViewGroup, item as View)
            }
            6 -> {
                IslandRelayoutMethodResolver.matchesMethod(
                    target as Class<*>,
                    item as Method,
                )
            }
            9 -> {
                // Kinds 9, 10 and 21 ignore the argument and return a new DisposeHandle of kind 6,
                // 8 or 10 owned by target.
                DisposeHandle(6).also { it.owner = target }
            }
            10 -> {
                DisposeHandle(8).also { it.owner = target }
            }
            // Kind 11 takes a drag amount and returns the part consumed, in the caller's sign. The
            // amount is negated, and nothing is consumed when it points in a direction the state
            // cannot scroll.
            11 -> {
                val state = target as DragScrollState
                var delta = -(item as Float)
                if (delta < 0f && !state.canScrollForward() || delta > 0f && !state.canScrollBackward()) {
                    delta = 0f
                } else {
                    // Remainders of half a pixel or less stay in pendingScroll between calls, so
                    // more than 0.5 left over on entry is reported as an error.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        Checks.reportError("entered drag with non-zero pending scroll")
                    }
                    state.hasDragged = true
                    state.pendingScroll += delta
                    // Only whole pixels are applied: for example, a pending -10.4 rounds to -10.
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = Math.round(pending)
                        var scrolled: ScrollLayout? = null
                        // With a lookahead layout, both the main and the lookahead layout must
                        // accept the rounded delta, or no scrolled layout is chosen.
                        val candidate = (state.layoutState.value as ScrollLayout)
                            .withScrollDelta(rounded, !state.hasLookahead)
                        if (candidate != null) {
                            val lookahead = state.lookaheadLayout
                            if (lookahead != null) {
                                val lookaheadCandidate = lookahead.withScrollDelta(rounded, true)
                                if (lookaheadCandidate != null) {
                                    state.lookaheadLayout = lookaheadCandidate
                                    scrolled = candidate
                                }
                            } else {
                                scrolled = candidate
                            }
                        }
                        if (scrolled != null) {
                            // notifyScrolled gets the amount consumed, which is the pending value
                            // before the call minus pendingScroll after applyLayout.
                            state.applyLayout(scrolled, state.hasLookahead, true)
                            state.scrolledSignal.value = Unit
                            state.notifyScrolled(pending - state.pendingScroll, scrolled)
                        } else {
                            // When no layout absorbed the delta, a remeasure is forced if a
                            // remeasurement node is attached, and listeners get the current
                            // layout.
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                (remeasurement as RemeasureNode).forceRemeasure()
                            }
                            state.notifyScrolled(pending - state.pendingScroll, state.currentLayout())
                        }
                    }
                    // Anything still pending beyond half a pixel counts as unconsumed: it is taken
                    // off delta and cleared, so the return value covers only what was applied.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                }
                -delta
            }
            12 -> {
                // Kind 12 accepts every item when no filter was captured.
                val filter = target as ItemFilter?
                if (filter != null) {
                    filter.accept(item)
                } else {
                    true
                }
            }
            // An index outside entries throws. The key is "official_" joined with the provider id.
            // 13 and 14 (the plugin list's item keys) are in src/main/java/unnamed/DispatchFunction2.kt.
            15 -> {
                LyriconSource.sourceFor(
                    target as Application,
                    item as String,
                )
            }
            // Kind 16 (a match's group, the served MatchGroupCollection.get) is in src/main/java/unnamed/DispatchFunction2.kt.
            17 -> MediaSessionOnlineFallbackCoordinator.onFallbackCompleted(
                target as AtomicBoolean,
                item as Throwable?,
            )
            // Kind 18 ignores the argument and completes the pending result with null.
            18 -> {
                (target as PendingResult).complete(null)
                Unit
            }
            // Kinds 20 and 23 store the argument unchanged in the holder's state, with no type
            // check.
            20 -> {
                (target as ScreenStateHolder).screenState.value = item
                Unit
            }
            21 -> {
                DisposeHandle(10).also { it.owner = target }
            }
            // Kind 22 looks up a factory by the key's exact runtime class, so a subclass needs its
            // own entry. With no entry, Failures.fail gets the simple name, or the KClass itself
            // for a class without one, and the branch yields null if fail returns.
            22 -> {
                val registry = target as EntryProviderRegistry
                val key = item as RouteKey
                val factory = registry.factories[key::class] as Function1<Any?, Any?>?
                if (factory == null) {
                    val simpleName: Any? = key::class.simpleName
                    Failures.fail(simpleName ?: key::class, "No entry { } registered for ")
                    null
                } else {
                    factory.invoke(key)
                }
            }
            23 -> {
                (target as PageStateHolder).pageState.value = item
                Unit
            }
            // Kind 24 compares the owner with equals, not by reference.
            24 -> {
                (item as ItemBinding).owner == target
            }
            // Kind 25 always reports the event as consumed.
            25 -> {
                (target as EventConsumer).consume(item as ConsumedEvent)
                true
            }
            26 ->
                ObjectSerializer.b(
                    target as ObjectSerializer<*>,
                    item as ClassSerialDescriptorBuilder,
                )
            // Kind 27 is in src/main/java/unnamed/DispatchFunction2.kt.
            28 -> {
                ProviderTargets.matchTarget(
                    target as OfficialProviderResolver,
                    item as OfficialProviderMethodTarget,
                )
            }
            // else (item and target compared by identity) is in src/main/java/unnamed/DispatchFunction2.kt.
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
}
