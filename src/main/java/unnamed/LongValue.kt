package unnamed

/** A long that [SequenceGuard] reads and moves on (written from its caller: only getLong and setLong). */
class LongValue(@get:JvmName("getLong") @set:JvmName("setLong") var long: Long = 0L)
