/*
 * Drives a set of animated values and nested transitions from a current value toward a target
 * value. Observable state holders keep the target, the start and end segment, the running flag and
 * a start time. A caller moves the target with updateTarget or animateTo, then calls seek with a
 * play time. Seek advances each unfinished animation and each sub-transition still away from its
 * target, and once all are done it calls finish, which commits the target as the current value.
 * Nested transitions read their play time from the parent, so one clock drives the whole tree.
 */
package unnamed

import androidx.compose.ui.util.fastForEach
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 动画转换核心类，管理状态切换动画的生命周期与时间控制。
 *
 * 持有当前目标值与起止值段，以及用于驱动动画的[AnimatedValue]集合。
 * 可组合成树状结构实现嵌套动画。
 *
 * @param state 内部使用的状态，记录当前展示值和运行状态
 * @param parent 父动画转换（嵌套时非空），用于时间同步
 * @param label 动画标签
 *
 * @see AnimatedValue
 * @see ToggleState
 */
abstract class AnimationTransition(
    val state: ToggleState,
    val parent: AnimationTransition?,
    val label: String,
) {

    // 目标值

    val targetValue = SpringSpecs.stateOf(state.currentValue.value)
    val pendingState = SpringSpecs.stateOf(null)
    fun getCurrentValue() = state.currentValue.value

    // segment 表示当前动画的起止值对。
    val segment = SpringSpecs.stateOf(StateSegment(getCurrentValue(), getCurrentValue()))
    fun getSegment() = segment.value as TransitionSegment

    // 时间
    val playTime = LongHolder(0L)
    /**
     * Nested transitions ignore their own playTime and use the root's; for the same reason, finish
     * resets playTime only at the root.
     */
    fun getPlayTime(): Long = parent?.getPlayTime() ?: playTime.longValue

    /**
     * Long.MIN_VALUE means not started: seek replaces it with the first play time it sees,
     * updateTarget raises changed only while it holds, and finish and animateTo put it back.
     */
    val startTime = LongHolder(Long.MIN_VALUE)

    val changed = SpringSpecs.stateOf(false)

    // 动画值

    val animations = CallbackList<AnimatedValue>()
    val subTransitions = CallbackList<AnimationTransition>()

    // 状态

    val isTransitioning = SpringSpecs.stateOf(false)
    /**
     * Reports the isTransitioning flag set by animateTo, not state.running, which seek and finish
     * toggle.
     */
    val isRunning
        get() = isTransitioning.value as Boolean

    init {
        SpringSpecs.derive(TransitionLambda(1).also { it.owner = this })
    }

    /**
     * Composable entry that updates the target only while no transition is running, and registers
     * a restart block that replays the call with the same target and flags.
     */
    fun animateToTarget(targetState: Any?, composer: Composer, changedFlags: Int) {
        composer.startRestartGroup(-1493585151)
        // 根据组合器传入的变更标记计算参数是否变化
        var dirty: Int
        // changedFlags packs three bits per argument, bits 1 to 3 for targetState and bits 4 to 6
        // for this. When the caller gave no answer, the composer is asked, and the result is
        // stored as 4 or 2 (changed or same) for targetState and 32 or 16 for this; bit 8 requests
        // an instance comparison instead.
        if ((changedFlags and 6) == 0) {
            val argumentChanged =
                if ((changedFlags and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)
            dirty = (if (argumentChanged) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(this)) 32 else 16)
        }
        // Example: flags 0, with the target changed and this the same, give dirty 4 or 16 = 20; 20
        // and 0x13 is 16, not 18, so the second argument is true. With both the same, dirty is 18
        // and that argument is false.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // While a transition runs, the target is left alone and only an empty group is
            // emitted, so both paths keep the same group structure.
            if (!isRunning) {
                composer.startReplaceGroup(466062241)
                updateTarget(targetState)
                // selfChanged is true when this was reported changed (32); in that case, or when
                // the slot still holds the sharedPool value, the derived running condition is
                // rebuilt for this instance and remembered.
                val selfChanged = (dirty and 0x70) == 32
                var runningState = composer.rememberedValue()
                val empty = AnimationDefaults2.sharedPool
                if (selfChanged || runningState === empty) {
                    runningState = SpringSpecs.derive(TransitionLambda(0).also { it.owner = this })
                    composer.updateRememberedValue(runningState)
                }
                // When that condition is true, a coroutine scope is remembered once. An effect
                // capturing the scope and this is rebuilt whenever either changes, then handed to
                // keyedEffect with both as keys.
                if ((runningState as ReadableState).value as Boolean) {
                    composer.startReplaceGroup(466470356)
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = EffectScopes.createCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as CoroutineScope
                    val effectChanged = composer.changedInstance(scope) or selfChanged
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = EffectLambda(4).also {
                            it.first = scope
                            it.second = this
                        }
                        composer.updateRememberedValue(effect)
                    }
                    EffectScopes.keyedEffect(scope, this, effect as Function1<Any?, Any?>, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(467712929)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(467722849)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block captures this, the target and the original flags, so the same call can
        // be made again.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RestartLambda(13).also {
                it.receiver = this
                it.argument = targetState
                it.flags = changedFlags
            }
        }
    }

    /**
     * True while any own animation is unfinished or any sub-transition, checked recursively, is
     * still active; with no animations and no sub-transitions it is false.
     */
    fun hasActiveTransition(): Boolean {
        animations.fastForEach {
            if (!(it.finished.value as Boolean)) {
                return@hasActiveTransition true
            }
        }
        subTransitions.fastForEach {
            if ((it as AnimationTransition).hasActiveTransition()) {
                return@hasActiveTransition true
            }
        }
        return false
    }

    /**
     * 最大动画持续时间
     */
    val maxDuration: Long
        get() {
            // Largest duration over own animations and, recursively, sub-transitions; for example,
            // animations of 300 and 500 with a sub-transition of 700 give 700, and an empty
            // transition gives 0.
            var maxDuration: Long = 0
            animations.fastForEach {
                maxDuration = maxOf(maxDuration, it.duration.longValue)
            }
            subTransitions.fastForEach {
                maxDuration = maxOf(maxDuration, (it as AnimationTransition).maxDuration)
            }
            return maxDuration
        }

    /**
     * The first seek after a reset records its play time as startTime; with initial set, each spec
     * is sampled at its own initial play time instead of playTimeNanos.
     */
    fun seek(playTimeNanos: Long, initial: Boolean) {
        val currentState = state
        val runningState = currentState.running

        if (startTime.longValue == Long.MIN_VALUE) {
            startTime.longValue = playTimeNanos
            currentState.running.value = true
        } else if (!(runningState.value as Boolean)) {
            runningState.value = true
        }
        changed.value = false

        var allFinished = true

        // Value and velocity come from the same t, and an animation is marked finished only when
        // its spec reports finished at t; finished ones are not sampled again.
        animations.fastForEach { animationValue ->
            val finished = animationValue.finished
            val wasFinished = finished.value as Boolean
            if (!wasFinished) {
                val spec = animationValue.spec()
                val t = if (initial) spec.initialPlayTime() else playTimeNanos
                animationValue.setCurrent(spec.valueAt(t))
                animationValue.velocity = spec.velocityAt(t)
                if (spec.isFinishedAt(t)) {
                    finished.value = true
                }
            }
            if (!(finished.value as Boolean)) {
                allFinished = false
            }
        }

        // Sub-transitions already at their target are not seeked; the check runs again afterwards
        // because a child's finish moves its current value onto its target.
        subTransitions.fastForEach {
            val transition = it as AnimationTransition
            if (transition.targetValue.value != transition.getCurrentValue()) {
                transition.seek(playTimeNanos, initial)
            }
            if (transition.targetValue.value != transition.getCurrentValue()) {
                allFinished = false
            }
        }

        // Finishing resets startTime, so the next seek treats its time as a new start.
        if (allFinished) {
            finish()
        }
    }

    /**
     * A target equal to the current one is ignored. Otherwise the new segment starts at the old
     * target, the displayed value is first moved onto that old target so the two agree, and
     * changed is raised only if no seek has started yet.
     */
    fun updateTarget(targetState: Any?) {
        val v = targetValue
        if (v.value == targetState) return
        segment.value = StateSegment(v.value, targetState)
        if (getCurrentValue() != v.value) {
            state.currentValue.value = v.value
        }
        v.value = targetState
        if (startTime.longValue == Long.MIN_VALUE) changed.value = true
        animations.fastForEach { it.snapMarker.floatValue = -2f }
    }

    /**
     * Commits the target as the current value and clears running, recursing into sub-transitions;
     * only the root resets playTime, because children read the parent's.
     */
    fun finish() {
        startTime.longValue = Long.MIN_VALUE
        val target = targetValue.value
        state.currentValue.value = target
        if (parent == null) playTime.longValue = 0L
        state.running.value = false
        subTransitions.fastForEach { (it as AnimationTransition).finish() }
    }

    /**
     * When a transition between the same two values is already under way, the value state is left
     * untouched. Otherwise the current value is set to initialValue, and the target, segment and
     * transitioning flag are stored. Running sub-transitions restart from their own current value
     * toward their own target, and every animation restarts.
     */
    fun animateTo(initialValue: Any?, targetValue: Any?) {
        startTime.longValue = Long.MIN_VALUE
        state.running.value = false
        val transitioning = isTransitioning.value as Boolean
        if (!transitioning ||
            getCurrentValue() != initialValue ||
            this.targetValue.value != targetValue
        ) {
            if (getCurrentValue() != initialValue) state.currentValue.value = initialValue
            this.targetValue.value = targetValue
            isTransitioning.value = true
            segment.value = StateSegment(initialValue, targetValue)
        }
        // 处理子状态机
        subTransitions.fastForEach {
            val t = it as AnimationTransition
            if (t.isRunning) {
                t.animateTo(t.getCurrentValue(), t.targetValue.value)
            }
        }
        animations.fastForEach { it.restart() }
    }

    /**
     * Each animation is followed by a comma and space, so the text ends with one whenever any
     * animation exists.
     */
    override fun toString(): String {
        var desc = "Transition animation values: "
        animations.fastForEach { desc = "$desc$it, " }
        return desc
    }
}
