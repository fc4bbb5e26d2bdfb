/*
 * Handles further state codes the same way: a fixed state and four caller-filled slots cast per
 * branch. Most branches launch a coroutine body in the first slot's scope, one forwards to a view
 * model, one runs a nested composition and then restores every field it swapped, and one resets an
 * animation's bounds. Any code without its own branch takes the final branch, so its slots must
 * hold a scope, a context, a string and a cache owner.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several bundled actions; [state] selects the action and the four
 * slots hold the values it captured.
 */
class ActionDispatcher2(
    val state: Int,
) : Function0<Any?> {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    override fun invoke(): Any? = when (state) {
        // 0 (an animation frame from three states) is in src/main/java/unnamed/ActionDispatcher2.kt.
        1 -> {
            (first as HomeSettingsViewModel).handle(second as Function0<Unit>, third as ActionTarget, fourth as LayoutOrientation)
            // The view model call's result is discarded.
            Unit
        }
        // 2 (the online lyric cache's store of a search's songs) is in src/main/java/unnamed/ActionDispatcher2.kt.
        3 -> {
            (first as CoroutineScope).launch(block = MultiBodyLambda(
                second as AnimatedValue<Float, *>,
                third as AnimatedValue<Float, *>,
                fourth as WritableState<Boolean>,
                null,
                8,
            ) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        // 4 (two dropdowns' selected keys cleared) is in src/main/java/unnamed/ActionDispatcher2.kt.
        // 5 (the auto-start settings) is in src/main/java/unnamed/ActionDispatcher2.kt.
        6 -> {
            // Swaps the applier target, parent context, data, effects and composing flag, composes
            // invalidate's content, then restores each field in nested finally blocks, so a throw
            // from composeContent still leaves the composer as it was.
            val composer = first as CompositionDriver
            val content = second as LyricLayoutHost
            val parentCompositionContext = third as RouteState
            val invalidate = fourth as RequestParams
            val applier = composer.applier
            val savedApplier = applier.target
            try {
                applier.target = content
                val savedParentContext = composer.parentContext
                val savedCompositionData = composer.compositionData
                val savedEffects = composer.effects
                // Cleared for the nested composition and put back by the middle finally.
                composer.compositionData = null
                composer.effects = null
                try {
                    composer.parentContext = parentCompositionContext
                    val savedIsComposing = applier.isComposing
                    try {
                        // Forced false only for this call and restored innermost, before the
                        // context and target.
                        applier.isComposing = false
                        composer.composeContent(
                            invalidate.content,
                            invalidate.locals,
                            invalidate.parameter,
                            true,
                        )
                    } finally {
                        applier.isComposing = savedIsComposing
                    }
                } finally {
                    composer.parentContext = savedParentContext
                    composer.compositionData = savedCompositionData
                    composer.effects = savedEffects
                }
            } finally {
                applier.target = savedApplier
            }
            Unit
        }
        7 -> {
            val contentPres = first as Float?
            val index = second as ViewHolderItem
            val from = third as Float?
            val to = fourth as SearchParams
            // Runs only when a bound changed; nullable Floats compare by value, so two nulls count
            // as equal and nothing is touched.
            if (contentPres != index.lowerBound || from != index.upperBound) {
                index.lowerBound = contentPres
                index.upperBound = from
                // Rebuilt from to, the spec and the new bounds, after which the item is marked
                // active, unsettled and in need of update.
                index.holder = ValueHolder3(
                    to,
                    index.spec,
                    contentPres,
                    from,
                    null,
                )
                index.status.isActive.value = true
                index.isSettled = false
                index.needsUpdate = true
            }
            Unit
        }
        9 -> {
            val scope = first as CoroutineScope
            val context = second as Context
            val contentPadding = third as CallbackList
            val spacing = fourth as WritableState<Boolean>
            // With no trailing Unit, invoke returns the Job that launch creates.
            scope.launch(block = ApplyWorker(context, contentPadding, spacing, null) as suspend CoroutineScope.() -> Unit)
        }
        // Launches the body selected by 22 with the context and two strings.
        12 -> {
            (first as CoroutineScope).launch(block = MultiBodyLambda(second as Context, third as String, fourth as String, null, 22) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        else -> {
            (first as CoroutineScope).launch(block = MultiBodyLambda(
                second as Context,
                third as String,
                fourth as CacheOwner,
                null,
                23,
            ) as suspend CoroutineScope.() -> Unit)
            Unit
        }
    }
}
