/*
 * Runs as a two-argument composable lambda that takes a Composer and a changed mask, and shows
 * contentSlot for targetValue inside a node whose layer follows a float animation. The float runs
 * between 0 and 1, depending on whether the transition's initial and target states equal
 * targetValue, so the content reaches 1 only when the transition settles on this value. Remembered
 * values are rebuilt whenever the transition instance changes. Every startReplaceGroup, startNode
 * and endGroup must stay paired in this order, or the slot table falls out of step between
 * compositions.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class AnimatedValueContent(
    val valueSource: AnimationTransition<*>,
    val animationSpec: TweenSpec,
    val targetValue: Any?,
    val contentSlot: ContentLambda
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The low bits of changed decide whether this body may be skipped. Skipping still calls
        // skipToGroupEnd so the slot table stays aligned.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val specForSegment = SegmentSpec(animationSpec)
            val converter = VectorConverters.floatConverter
            val transition = valueSource
            val seeking = transition.isSeeking()
            val empty = ComposeSlots.EMPTY
            val initialState: Any?
            if (!seeking) {
                composer.startReplaceGroup(1666573488)
                val transitionChanged = composer.changed(transition)
                var remembered = composer.rememberedValue()
                if (transitionChanged || remembered === empty) {
                    // Read the current state without recording a snapshot read
                    val snapshot = SnapshotOps.current()
                    val observer = snapshot?.readObserver()
                    val previous = SnapshotOps.enterNonObservable(snapshot)
                    try {
                        remembered = transition.currentState()
                    } finally {
                        SnapshotOps.exitNonObservable(snapshot, previous, observer)
                    }
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                initialState = remembered
            } else {
                composer.startReplaceGroup(1666827533)
                composer.endGroup(false)
                initialState = transition.currentState()
            }

            composer.startReplaceGroup(1378811975)
            // For example, an initial state equal to targetValue gives 1.0, and any other state
            // gives 0.0.
            val initialValue = if (initialState == targetValue) 1.0f else 0.0f
            composer.endGroup(false)

            val targetChanged = composer.changed(transition)
            var targetRead = composer.rememberedValue()
            // The derived state is created once per transition, so later passes only read its
            // value.
            if (targetChanged || targetRead === empty) {
                val read = TransitionRead(12)
                read.transition = transition
                targetRead = StateOps.derived(read)
                composer.updateRememberedValue(targetRead)
            }
            val targetState = (targetRead as ValueState).value
            composer.startReplaceGroup(1378811975)
            val finalValue = if (targetState == targetValue) 1.0f else 0.0f
            composer.endGroup(false)

            val segmentChanged = composer.changed(transition)
            var segmentRead = composer.rememberedValue()
            // The derived state read here feeds the spec factory, so each segment of the
            // transition can get its own animation spec.
            if (segmentChanged || segmentRead === empty) {
                val read = TransitionRead(13)
                read.transition = transition
                segmentRead = StateOps.derived(read)
                composer.updateRememberedValue(segmentRead)
            }
            // Builds a float child animation of the transition that moves from initialValue to
            // finalValue with the spec chosen for the current segment.
            val animation = TransitionAnimations.createAnimation(
                transition,
                initialValue,
                finalValue,
                specForSegment.invoke((segmentRead as ValueState).value, composer, 0) as FiniteAnimation,
                converter,
                composer,
                0
            )

            val animationChanged = composer.changed(animation)
            var layerBlock = composer.rememberedValue()
            // The layer block is rebuilt only when the animation instance changes, so the modifier
            // stays stable across recompositions.
            if (animationChanged || layerBlock === empty) {
                layerBlock = LayerBlock(4, animation)
                composer.updateRememberedValue(layerBlock)
            }
            val modifier = LayerModifiers.layer(Modifier.Companion, layerBlock as Function1<*, *>)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = Materializer.materialize(composer, modifier)
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node is reused, and the following set calls update its policy, locals, key hash and
            // modifier.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.setKeyHash(composer, keyHash)
            ComposerHelpersKt.applyPending(composer)
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)

            contentSlot.invoke(targetValue, composer, 0)

            // Closes the node group opened by startNode after the content has been emitted inside
            // it.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
