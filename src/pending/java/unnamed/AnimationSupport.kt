/*
 * Provides animated state helpers in the Compose style. animateDpAsState and animateFloatAsState
 * fill in defaulted arguments from bit masks, remap their changed flags and delegate to
 * animateValueAsState. That method remembers, in a fixed order, an override state, an Animatable,
 * the latest spec and listener, and a channel. A side effect then sends each new target into the
 * channel, and a launched effect keyed by that channel drives the Animatable.
 */
package unnamed

object AnimationSupport {
    /**
     * Default spring. animateFloatAsState compares against this exact instance by identity, not by
     * equality, to detect that no spec was given.
     */
    @JvmField
    val defaultAnimationSpec: SpringSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7)

    /**
     * Spring with a 0.4 Dp visibility threshold, used as the spec when animateDpAsState is told to
     * default it.
     */
    @JvmField
    val dpVisibilityThresholdSpring: SpringSpec

    init {
        val thresholdMap = VisibilityThresholds.map
        dpVisibilityThresholdSpring = AnimationSpecs.spring(0.0f, 0.0f, DpValue.of(0.4f), 3)
        // 两个 1.0f 打包成一个 long
        SizeValue.of((1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL))
        OffsetValue.of((1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL))
        Int.Companion
        IntOffsetValue.of(4294967297L)
        IntSizeValue.of(4294967297L)
    }

    /**
     * 以状态形式返回随 [targetValue] 变化的 Dp 动画值；[defaults] 的位标记取默认值的参数。
     */
    fun animateDpAsState(
        targetValue: Float,
        animationSpec: ColorProvider2,
        label: String?,
        finishedListener: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): State {
        // Bits 2, 4 and 8 of defaults select the default spec, label and listener. For example,
        // defaults = 6 gives dpVisibilityThresholdSpring and "DpAnimation" but keeps
        // finishedListener.
        val spec: ColorProvider2 = if ((defaults and 2) != 0) dpVisibilityThresholdSpring else animationSpec
        val resolvedLabel = if ((defaults and 4) != 0) "DpAnimation" else label
        val listener = if ((defaults and 8) != 0) null else finishedListener
        return animateValueAsState(
            DpValue.of(targetValue),
            AnimationDefaults.dpConverter,
            spec,
            null,
            resolvedLabel,
            listener,
            composer,
            ((changed shl 3) and 0x380) or ((changed shl 6) and 0xe000),
            8
        )
    }

    /**
     * 以状态形式返回随 [targetValue] 变化的 Float 动画值；[defaults] 的位标记取默认值的参数。
     */
    fun animateFloatAsState(
        targetValue: Float,
        animationSpec: AnimationSpec,
        label: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): State {
        val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
        var spec = animationSpec
        // Only the shared default is replaced, by a remembered spring with a 0.01 threshold.
        // Because 0.01f never changes, that spring is built on the first composition only.
        if (spec === defaultAnimationSpec) {
            composer.startReplaceGroup(1144115775)
            val thresholdChanged = composer.changed(0.01f)
            var remembered = composer.rememberedValue()
            if (thresholdChanged || remembered === AnimationDefaults2.sharedPool) {
                remembered = AnimationSpecs.spring(0.0f, 0.0f, 0.01f, 3)
                composer.updateRememberedValue(remembered)
            }
            spec = remembered as SpringSpec
            composer.endGroup(false)
        } else {
            // Each branch uses its own group key, which keeps the slot table consistent when the
            // branch taken changes between compositions.
            composer.startReplaceGroup(1144225701)
            composer.endGroup(false)
        }
        Float.Companion
        return animateValueAsState(
            targetValue,
            AnimationDefaults.floatConverter,
            spec,
            null,
            resolvedLabel,
            null,
            composer,
            (changed shl 3) and 0xe000,
            0
        )
    }

    /**
     * 以状态形式返回随 [targetValue] 变化的动画值；[defaults] 的位 8 使 [visibilityThreshold] 取 null。
     */
    fun animateValueAsState(
        targetValue: Any?,
        typeConverter: TwoWayConverter,
        animationSpec: AnimationSpec,
        visibilityThreshold: Float?,
        label: String?,
        finishedListener: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): State {
        var threshold = visibilityThreshold
        if ((defaults and 8) != 0) {
            threshold = null
        }
        // Each rememberedValue call reads the next slot, so the remembered values below must be
        // read in the same order on every composition.
        var toolingOverride = composer.rememberedValue()
        val empty = AnimationDefaults2.sharedPool
        if (toolingOverride === empty) {
            toolingOverride = SnapshotStates.mutableStateOf(null)
            composer.updateRememberedValue(toolingOverride)
        }
        val toolingOverrideState = toolingOverride as MutableValueState
        var animatableValue = composer.rememberedValue()
        if (animatableValue === empty) {
            // Built once from the first target. Later targets reach it only through the channel.
            animatableValue = Animatable(targetValue, typeConverter, threshold)
            composer.updateRememberedValue(animatableValue)
        }
        val animatable = animatableValue as Animatable
        val updatedFinishedListener = SnapshotStates.rememberUpdatedState(finishedListener, composer)
        var newSpec = animationSpec
        // A non-null threshold overrides the spring's own threshold while keeping its damping
        // ratio and stiffness. Other spec types are used as given.
        if (threshold != null && newSpec is SpringSpec) {
            if (newSpec.visibilityThreshold != threshold) {
                newSpec = SpringSpec(newSpec.dampingRatio, newSpec.stiffness, threshold)
            }
        }
        val updatedAnimationSpec = SnapshotStates.rememberUpdatedState(newSpec, composer)
        var channelValue = composer.rememberedValue()
        if (channelValue === empty) {
            channelValue = Channels.create(-1, 6, null)
            composer.updateRememberedValue(channelValue)
        }
        val channel = channelValue as ValueChannel
        // Masked with 0xe, changed values 0 or 8 ask the composer whether targetValue changed, 4
        // forces a resend, and 2 or 6 mean unchanged. For example, 0 xor 6 = 6, which is greater
        // than 4, so the check runs.
        val sendInvalid = composer.changedInstance(channel) or
            ((((changed and 0xe) xor 6) > 4 && composer.changedInstance(targetValue)) || (changed and 6) == 4)
        var sendEffect = composer.rememberedValue()
        if (sendInvalid || sendEffect === empty) {
            val send = ChannelSendLambda(3)
            sendEffect = send
            send.channel = channel
            send.value = targetValue
            composer.updateRememberedValue(sendEffect)
        }
        // Runs after each successful composition, so the channel receives the target from the
        // latest applied composition.
        Effects.sideEffect(sendEffect as Function0<*>, composer)
        // The launch job is rebuilt when the channel, the Animatable or either updated-state
        // holder changes.
        val launchInvalid = composer.changedInstance(channel) or composer.changedInstance(animatable) or
            composer.changed(updatedAnimationSpec) or composer.changed(updatedFinishedListener)
        var launchEffect = composer.rememberedValue()
        if (launchInvalid || launchEffect === empty) {
            val job = AnimationLaunchLambda(channel, animatable, updatedAnimationSpec, updatedFinishedListener, null)
            composer.updateRememberedValue(job)
            launchEffect = job
        }
        Effects.launchedEffect(composer, channel, launchEffect as Function2<*, *, *>)
        // 有覆盖状态时优先返回它
        val value = toolingOverrideState.value as State?
        return value ?: animatable.animationState
    }
}
