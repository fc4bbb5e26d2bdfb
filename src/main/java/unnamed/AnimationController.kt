package unnamed

import android.content.Context

/**
 * Whether the service's focus notification may animate: the bypassed focus post turns it off
 * while it posts and waits, and on again once no newer post has followed.
 */
class AnimationController private constructor() {
    @Volatile
    var enabled = true
        private set

    fun updateState(context: Context, enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        @JvmField
        val instance = AnimationController()
    }
}
