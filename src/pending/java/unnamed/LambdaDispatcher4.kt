/*
 * Chooses one of several callbacks by switchId over the captured target and value, and throws
 * IllegalStateException for any other id. Cases 4, 7, 12 and 13 return a DisposeLambda holding two
 * captured objects, 14 returns a SingleDisposeLambda and 11 builds a LayerLambda, each filled in
 * before a store-store fence. Case 5 builds an eh1, 16 and 17 forward p1 to target, and 11, 25 and
 * 26 work on p1 as a tn2 scope.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.Typeface
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import java.lang.invoke.VarHandle

class LambdaDispatcher4(val switchId: Int) : Function1<Any?, Any?> {
    /**
     * In case 4 value is used without a cast as the key, so it may be null there.
     */
    var value: Any? = null
    var target: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            4 -> {
                val holder = target as eh1
                val key = value
                holder.f.i(key)
                return DisposeLambda(7).also {
                    it.first = holder
                    it.second = key
                    // The fence keeps the stores to first and second ordered before any later
                    // store, such as the one publishing the lambda, so a thread that sees the
                    // lambda also sees both fields.
                    VarHandle.storeStoreFence()
                }
            }
            5 -> {
                val stateSaver = value as c13
                val wrappedRegistry = p1 as Map<Any?, Any?>
                return eh1(target as e13, wrappedRegistry, stateSaver)
            }
            7 -> {
                val preferences = target as SharedPreferences
                val holder = value as PreferenceListenerHolder
                // SharedPreferences keeps registered listeners only weakly, so the returned
                // lambda's hold on holder is what keeps holder.listener reachable for as long as
                // the lambda lives.
                preferences.registerOnSharedPreferenceChangeListener(holder.listener)
                val listener = DisposeLambda(9).also {
                    it.first = preferences
                    it.second = holder
                    VarHandle.storeStoreFence()
                }
                return listener
            }
            // 10 (the Apple Music fallback's failed fetch) is in src/main/java/unnamed/LambdaDispatcher4.kt.
            11 -> {
                val placeable = target as un2
                val action = value as tx1
                val scope = p1 as tn2
                val layerBlock = LayerLambda(1)
                layerBlock.captured = action
                VarHandle.storeStoreFence()
                tn2.o(scope, placeable, 0, 0, layerBlock, 4)
                return Unit
            }
            12 -> {
                val untrackCallbacks = DisposeLambda(11).also {
                    it.first = target as lg3
                    it.second = value as lg3
                    VarHandle.storeStoreFence()
                }
                return untrackCallbacks
            }
            13 -> {
                val untrackCallbacks = DisposeLambda(12).also {
                    it.first = target as ToggleState
                    it.second = value as lg3
                    VarHandle.storeStoreFence()
                }
                return untrackCallbacks
            }
            14 -> {
                val items = value as MutableList<Any?>
                val item = target as ToggleState
                // The item is added only when no entry with the same id is present yet.
                if (items.none { (it as ToggleState).id == item.id }) {
                    items.add(item)
                }
                // An item already present by id is not added again, yet the returned lambda still
                // captures this item.
                val autoHide = SingleDisposeLambda(9)
                autoHide.captured = item
                VarHandle.storeStoreFence()
                return autoHide
            }
            16 -> {
                val translations = value as ChannelSender
                (target as UpdateQueue).enqueueUpdate(translations, p1)
                return Unit
            }
            17 -> {
                val interpolateColor = value as ViewHostPayload
                val host = p1 as ViewHost
                (target as (Any?, Any?) -> Any?).invoke(host, interpolateColor)
                return Unit
            }
            // 24 (a DexKit query's cache key) is in src/main/java/unnamed/LambdaDispatcher4.kt.
            25 -> {
                val placeable = target as kb2
                val cutoutMargin = value as un2
                val safeArea = p1 as tn2
                // Both branches use the same a0 results for r and s; placeable.t only decides
                // between tn2.j and the instance call g with 0.0f.
                if (placeable.t) {
                    tn2.j(safeArea, cutoutMargin, safeArea.a0(placeable.r), safeArea.a0(placeable.s))
                } else {
                    safeArea.g(cutoutMargin, safeArea.a0(placeable.r), safeArea.a0(placeable.s), 0.0f)
                }
                return Unit
            }
            26 -> {
                val placeable = target as nb2
                val safeArea = value as un2
                val scope = p1 as tn2
                val insetPadding = (placeable.r.invoke(scope) as n71).a
                // The Long packs two Ints, the high 32 bits first and the low 32 second. For
                // example, 0x0000000A00000014 gives 10 and 20, and a set bit 31 makes the low
                // value negative.
                val windowX = (insetPadding shr 32).toInt()
                val width = (insetPadding and 0xFFFFFFFF).toInt()

                if (placeable.s) {
                    tn2.l(scope, safeArea, windowX, width)
                } else {
                    tn2.o(scope, safeArea, windowX, width, null, 12)
                }
                return Unit
            }
            // 18, 19, 23, 27, 28 and the last branch are in src/main/java/unnamed/LambdaDispatcher4.kt.
            else -> throw IllegalStateException("Unknown case: $switchId")
        }
    }
}
