package unnamed

// Animates to the target value; at zero it also clears the state and snaps the second animatable to zero
suspend fun progressAnimation(
    animatable: Animatable,
    targetValue: Float, spec: SpringSpec,
    secondAnimatable: Animatable,
    onComplete: MutableState
) {
    animatable.animateTo(targetValue, spec)
    if (targetValue == 0.0f) {
        onComplete.value = null
        secondAnimatable.snapTo(0.0f)
    }
}
