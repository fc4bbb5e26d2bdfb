package unnamed

/** What the one-tap refresh's kill (MultiStepSuspendLambda 0) says through [notifier] when it fails: [message]. */
class ProcessKillAction(@JvmField val notifier: ListProvider, @JvmField val message: String)
